/*
 * Answer-only frame tagged with request type 0x1b3b. Its constructor gives AbstractTrameAnswer a
 * newly built DataSetupVolumesAnswer, so instances never share data.
 */
package com.fenvodex.trames.interface_sarah.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSetupVolumesAnswer;

@TrameAnnotation(requestType = 0x1b3b)
public class TrameSetupVolumesAnswer extends AbstractTrameAnswer<DataSetupVolumesAnswer> {
    public TrameSetupVolumesAnswer() {
        super(new DataSetupVolumesAnswer());
    }
}
