/*
 * Request/answer frame tagged 0x4c1a for the request and 0x4c1b for the answer. Its constructor
 * gives AbstractTrame a new DataSearchTokenInZone and a new DataSearchTokenInZoneAnswer for each
 * instance.
 */
package com.fenvodex.trames.ipUnit;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.ipUnit.DataSearchTokenInZone;
import com.fenvodex.trames.dataDefinition.ipUnit.DataSearchTokenInZoneAnswer;

@TrameAnnotation(requestType = 0x4c1a, answerType = 0x4c1b)
public class TrameSearchTokenInZone extends AbstractTrame<DataSearchTokenInZone, DataSearchTokenInZoneAnswer> {
    public TrameSearchTokenInZone() {
        super(new DataSearchTokenInZone(), new DataSearchTokenInZoneAnswer());
    }
}
