/*
 * Pairs request code 0x1B08 with answer code 0x1B09 for a module frame that builds a new
 * DataAddUpdProfile request and DataAddUpdProfileAnswer per instance.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdProfile;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdProfileAnswer;

@TrameAnnotation(requestType = 0x1B08, answerType = 0x1B09)
public class TrameAddUpdProfile extends AbstractTrameModuleIP<DataAddUpdProfile, DataAddUpdProfileAnswer>
{
    public TrameAddUpdProfile()
    {
        super(new DataAddUpdProfile(), new DataAddUpdProfileAnswer());
    }
}
