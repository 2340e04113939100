/*
 * Pairs DataStartSendBadge with its answer under types 82 and 83. No timeout is set; the matching
 * stop trame uses types 80 and 81.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataStartSendBadge;
import com.fenvodex.trames.dataDefinition.encodeur.DataStartSendBadgeAnswer;

@TrameAnnotation(requestType=82, answerType=83)
public class TrameStartSendBadge extends AbstractTrame<DataStartSendBadge, DataStartSendBadgeAnswer> {

	public TrameStartSendBadge() {
		super(new DataStartSendBadge(), new DataStartSendBadgeAnswer());
	}
}
