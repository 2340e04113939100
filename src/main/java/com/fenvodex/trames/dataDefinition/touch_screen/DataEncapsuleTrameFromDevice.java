package com.fenvodex.trames.dataDefinition.touch_screen;

import com.fenvodex.trames.consts.ReturnCode;
import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.IDataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

/**
 * Carries a frame from the device, possibly cut into up to 15 pieces. The split byte is the field
 * sent on the wire; splitNum and splitCount are display copies of it.
 */
public class DataEncapsuleTrameFromDevice extends AbstractDataDefinition implements IDataDefinitionAnswer {

	/**
	 * a qui envoyer la trame décapsulé
	 * S'il y a eu plusieurs demi trames, l'envoyer au premier qui a envoyé 
	 */
	@TrameField
	public ByteField recipient;

	/**
	 * Un octet donnant :
	 *  - bit 0 a 3 : le nombre de morceau total que l'Ecran tactile attend pour recomposer la trame si la trame est coupé (15 au maximum)
	 * 	- bit 4 a 7 : l'index du morceau correspondant à la trame actuel (15 au maximum) 
	 * Si la trame est trop grande, alors le nombre de demi trame sera précisé.
	 */
	@TrameField
	@TrameFieldDisplay(linkedField="splitNum,splitCount", visible=false)
	public ByteField split = new ByteField((1 << 4) | (1 & 0xf));

	/** la trame à encapsuler */
	@TrameField
	public ByteBufferField trameRequest = new ByteBufferField();
	
	/** applicationId est en readOnly, il ne servira qu'a l'affichage */
	@TrameFieldDisplay
	public ByteField applicationId = new ByteField(0x2e);

	/**
	 *  L'index du morceau de la trame en cours
	 */
	@TrameFieldDisplay
	public ByteField splitNum = new ByteField(1);

	/**
	 * Le nombre total de morceau de la trame qui va être envoyé
	 */
	@TrameFieldDisplay
	public ByteField splitCount = new ByteField(1);


	public DataEncapsuleTrameFromDevice() {		
		/**
		 * Permettre d'avoir les réglage dans l'interface et affecter split
		 */
		split.addChangeListener(new FieldTrameChangeListener() {
			// Decodes split into its display fields. For example, split = 0x23 gives splitCount 3
			// and splitNum 2.
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) {
				// The low nibble is the piece count.
				splitCount.setValue(split.getValue() & 0xf);
				// The high nibble is the piece index. It is masked after the shift so a
				// sign-extended byte cannot leak bits in.
				splitNum.setValue((split.getValue() >> 4) & 0xf);
			}
		});
	}
	
	/**
	 * This message is never skipped as an answer.
	 */
	@Override
	public boolean isIgnored() {
		return false;
	}

	/**
	 * Valid once the fields have been filled in.
	 */
	@Override
	public boolean isValid() {
		return isInformed();
	}

	/**
	 * Always reports code 1, whatever was received.
	 */
	@Override
	public byte getErrorCode() {
		return 1;
	}

	@Override
	public String getErrorStr() {
		return ReturnCode.asText((short)getErrorCode());
	}
}
