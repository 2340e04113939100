/*
 * Pairs request code 0x1B2C with answer code 0x1B2D for a module frame that builds a new
 * DataAddUpdLectSpe request and DataAddUpdLectSpeAnswer per instance.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdLectSpe;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdLectSpeAnswer;

@TrameAnnotation(requestType = 0x1B2C, answerType = 0x1B2D)
public class TrameAddUpdLectSpe extends AbstractTrameModuleIP<DataAddUpdLectSpe, DataAddUpdLectSpeAnswer>
{
    public TrameAddUpdLectSpe()
    {
        super(new DataAddUpdLectSpe(), new DataAddUpdLectSpeAnswer());
    }
}
