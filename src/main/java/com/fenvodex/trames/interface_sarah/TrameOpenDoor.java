package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataOpenDoor;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataOpenDoorAnswer;

/**
 * Message émis à destination de la centrale pour ouvrir la porte d'une platine de lecture.
 */
@TrameAnnotation(answerType = 6939, requestType = 6938)
public class TrameOpenDoor extends AbstractTrameModuleIP<DataOpenDoor, DataOpenDoorAnswer>
{
    /**
     * Request 6938, answer 6939; door selection comes from the DataOpenDoor fields.
     */
    public TrameOpenDoor()
    {
        super(new DataOpenDoor(), new DataOpenDoorAnswer());
    }

}
