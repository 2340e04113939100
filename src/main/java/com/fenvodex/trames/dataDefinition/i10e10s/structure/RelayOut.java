package com.fenvodex.trames.dataDefinition.i10e10s.structure;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.i10e10s.DataSetOutputs;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * Relay command; time counts 10 ms units by default, e.g. 50 is 0.5 s, or 100 ms units when
 * timeBase says so. timeBase is only on the wire from version 1.
 */
public class RelayOut {

	/**
	 * Numero de la sortie
	 */
	@TrameField
	public ByteField num = new ByteField();

	/**
	 * Base du temps : valid si timeBase=01 et si positionnement impulsionnel
	 */
	@TrameField(enableFromVersion=1)
	public EnumField<DataSetOutputs.EnumTimeBase> timeBase = new EnumField<DataSetOutputs.EnumTimeBase>(DataSetOutputs.EnumTimeBase.TIMEBASE_10MS);

	
	/**
	 * Valeur à positionner
	 * Utiliser cette champs si l'on souhaite positionner un temps
	 * Le temps est en 10ms si timeBase=00 sinon en 100 ms
	 * ou
	 * 0000 = état teste
	 */
	@TrameField
	public ShortField time = new ShortField();
}
