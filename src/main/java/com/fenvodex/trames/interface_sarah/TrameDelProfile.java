/*
 * Pairs request code 0x1B0A with answer code 0x1B0B for a module frame that builds a new
 * DataDelProfile request and DataDelProfileAnswer per instance.
 */
package com.fenvodex.trames.interface_sarah;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataDelProfile;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataDelProfileAnswer;

@TrameAnnotation(requestType = 0x1B0A, answerType = 0x1B0B)
public class TrameDelProfile extends AbstractTrameModuleIP<DataDelProfile, DataDelProfileAnswer>
{
    public TrameDelProfile()
    {
        super(new DataDelProfile(), new DataDelProfileAnswer());
    }
}
