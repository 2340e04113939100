/*
 * Answer-only frame tagged with request type 0x1bc3. Its constructor builds a new DataSetIdAnswer
 * and hands it to AbstractTrameAnswer as the instance's data.
 */
package com.fenvodex.trames.interface_sarah.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSetIdAnswer;

@TrameAnnotation(requestType = 0x1bc3)
public class TrameSetIdAnswer extends AbstractTrameAnswer<DataSetIdAnswer> {
    public TrameSetIdAnswer() {
        super(new DataSetIdAnswer());
    }
}
