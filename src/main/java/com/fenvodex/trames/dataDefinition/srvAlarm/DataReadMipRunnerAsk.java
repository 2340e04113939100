package com.fenvodex.trames.dataDefinition.srvAlarm;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * La demande de lecture des informations du MipRunner
 *
 */
@TrameMessageType(value=0xEE06,lastUpdate="2011-12-19")
public class DataReadMipRunnerAsk extends AbstractDataDefinition {

	/**	le code d'erreur	*/
	@TrameField
	public ByteField errorCode = new ByteField(1);
	
	/**
	 * Version of the message layout, zero by default.
	 */
	@TrameField
	public ByteField version = new ByteField(0);

	/**	Le nombre de MIP en cours de traitement	*/
	@TrameField
	public ShortField activeThread = new ShortField(0);

	/**	Le nombre max de MIP en cours de traitement	*/
	@TrameField
	public ShortField maxThread = new ShortField(0);
	
	/**	Le nombre de trames en attente	*/
	@TrameField
	public ShortField trameAttente = new ShortField(0);

	/**	Le nombre d'enregistrements de MipRunnerTrame	*/
	@TrameField
	public ShortField nbRecord = new ShortField(1);

	/**	Array de MipRunnerTrame	*/
	@TrameField
	public ArrayField<ObjectField<MipRunnerTrame>> mipRunners = new ArrayField<ObjectField<MipRunnerTrame>>(new ObjectField<MipRunnerTrame>(new MipRunnerTrame()), 1);

	/**
	 * Création de la demande
	 */
	public DataReadMipRunnerAsk() {
		
		// The record array keeps the length set through nbRecord rather than growing with the data
		// it reads.
		mipRunners.setDynLength(false);
		// Records can be reordered; MipRunnerTrame orders them by idBase.
		mipRunners.setSortable(true);
		
		// Keeps mipRunners sized to nbRecord whenever nbRecord changes, so the array always holds
		// exactly nbRecord entries.
		nbRecord.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// A negative count is clamped to zero, which fires this listener again and then
				// sets the array length to zero instead of passing a negative length.
				if(nbRecord.getValue() < 0) {
					nbRecord.setValue(0);
				}
				else {
					mipRunners.setLength(nbRecord.getValue());
				}
			}
		});
	}	
}
