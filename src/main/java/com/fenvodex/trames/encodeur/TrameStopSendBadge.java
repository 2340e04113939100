/*
 * Pairs DataStopSendBadge with its answer under types 80 and 81. No timeout is set; the matching
 * start trame uses types 82 and 83.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataStopSendBadge;
import com.fenvodex.trames.dataDefinition.encodeur.DataStopSendBadgeAnswer;

@TrameAnnotation(requestType=80, answerType=81)
public class TrameStopSendBadge extends AbstractTrame<DataStopSendBadge, DataStopSendBadgeAnswer> {

	public TrameStopSendBadge() {
		super(new DataStopSendBadge(), new DataStopSendBadgeAnswer());
	}
}
