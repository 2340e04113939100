package com.fenvodex.trames.dataDefinition.touch_screen;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

/**
 * Answer to an encapsulated frame. Here splitNum and splitCount are edited, and split is rebuilt
 * from them.
 */
public class DataEncapsuleTrameFromDeviceAnswer extends DataDefinitionModuleIPAnswer {
	
	/**
	 * a qui dois être renvoyé la trame décapsulé la trame ?
	 */
	@TrameField
	public ByteField recipient;

	/**
	 *  L'index du morceau de la trame en cours
	 */
	@TrameFieldDisplay(linkedField="split")
	public ByteField splitNum = new ByteField(1);	

	/**
	 * Le nombre total de morceau de la trame en cours
	 */
	@TrameFieldDisplay(linkedField="split")
	public ByteField splitCount = new ByteField(1);	

	/**
	 * Un octet donnant :
	 *  - bit 0 a 3 : le nombre de morceau total que l'Ecran tactile attend pour recomposer la trame si la trame est coupé (15 au maximum)
	 * 	- bit 4 a 7 : l'index du morceau correspondant à la trame actuel (15 au maximum) 
	 * Si la trame est trop grande, alors le nombre de demi trame sera précisé.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField split = new ByteField((0 << 4) | (0 & 0xf));

	/** la trame à encapsuler */
	@TrameField
	public ByteBufferField trameAnswer = new ByteBufferField();

	
	/**
	 * Construction du message
	 */
	public DataEncapsuleTrameFromDeviceAnswer() {		
		// Builds split from the initial values, 1 and 1, giving 0x11, which replaces the 0 set at
		// declaration.
		updateSplit();

		/**
		 * Changement automatique du champ split
		 */
		splitCount.addChangeListener(new FieldTrameChangeListener() {
			// Rebuilds split when the piece count changes.
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				updateSplit();
			}
		});

		/**
		 * Changement automatique du champ split
		 */
		splitNum.addChangeListener(new FieldTrameChangeListener() {
			// Rebuilds split when the piece index changes.
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				updateSplit();
			}
		});
		
	}
	
	/**
	 * Mettre a jour le champ split
	 */
	private void updateSplit() {
		// The count is raised so it never falls below the index. Setting splitCount fires its
		// listener, which calls this method again before the final assignment.
		if(splitNum.getValue() > splitCount.getValue()) {
			splitCount.setValue(splitNum.getValue());
		}

		// Packs index and count as nibbles, each capped at 15 by the mask. For example, index 2
		// and count 3 give 0x23.
		split.setValue((byte) (( (splitNum.getValue() & 0xf) << 4) + (splitCount.getValue() & 0xf)) );
	}

	/**
	 * Always reports code 1.
	 */
	@Override
	public byte getErrorCode() {
		return 1;
	}

}
