/*
 * Binds DataReadEvents to DataReadEventAnswer under request code 6948 and answer code 6949,
 * overriding nothing. The constructor hands fresh layout instances to the parent.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadEventAnswer;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataReadEvents;

/**
 * Message émis à destination de la centrale pour lire ses événements.
 */
@TrameAnnotation(answerType = 6949, requestType = 6948)
public class TrameReadEvents extends AbstractTrameModuleIP<DataReadEvents, DataReadEventAnswer>
{
    public TrameReadEvents()
    {
        super(new DataReadEvents(), new DataReadEventAnswer());

    }

}
