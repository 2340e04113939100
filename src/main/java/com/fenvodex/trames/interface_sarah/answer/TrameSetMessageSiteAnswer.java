/*
 * Answer-only frame sharing request type 0x1b11 and DataSetMessageAnswer with the platine and
 * resident variants. The constructor gives AbstractTrameAnswer a new data object for each
 * instance.
 */
package com.fenvodex.trames.interface_sarah.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.interface_sarah.DataSetMessageAnswer;

@TrameAnnotation(requestType = 0x1b11)
public class TrameSetMessageSiteAnswer extends AbstractTrameAnswer<DataSetMessageAnswer> {
    public TrameSetMessageSiteAnswer() {
        super(new DataSetMessageAnswer());
    }
}
