/*
 * Pairs DataLoadKeyAKeyB with its answer under types 48 and 49. No timeout is set, so the
 * recommended timeout stays at whatever AbstractTrame provides.
 */
package com.fenvodex.trames.encodeur;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.encodeur.DataLoadKeyAKeyB;
import com.fenvodex.trames.dataDefinition.encodeur.DataLoadKeyAKeyBAnswer;

/**
 * Chargement de la clef A/B de détection de présence badge 1356
 */
@TrameAnnotation(requestType=48, answerType=49)
public class TrameLoadKeyAKeyB extends AbstractTrame<DataLoadKeyAKeyB, DataLoadKeyAKeyBAnswer> {

	public TrameLoadKeyAKeyB() {
		super(new DataLoadKeyAKeyB(), new DataLoadKeyAKeyBAnswer());
	}

}
