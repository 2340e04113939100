package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

/**
 * Request of type 0x1C writing a whole sector; blocks 3 to 14 start at length 0 and grow to 16
 * bytes only for sectors above 31.
 */
@TrameMessageType(value = 0x1C)
public class DataWriteKeySector1356 extends AbstractDataDefinition {

	/**
	 * Le numéro du secteur<br>
	 */
	@TrameField
	@TrameFieldDisplay(linkedField = "blockN")
	public ByteField sectorNum = new ByteField();

	/**
	 * Type de clé<br>
	 */
	@TrameField
	public EnumField<EnumKeyType> keyType = new EnumField<EnumKeyType>(EnumKeyType.CLE_A);

	/**
	 * Numéro de la clé<br>
	 */
	@TrameField
	public EnumField<EnumKeyNum> keyNum = new EnumField<EnumKeyNum>(EnumKeyNum.CLE_FDI);

	/**
	 * Données du block0<br>
	 */
	@TrameField
	public ArrayByteField block0 = new ArrayByteField(16, false);

	/**
	 * Données du block1<br>
	 */
	@TrameField
	public ArrayByteField block1 = new ArrayByteField(16, false);

	/**
	 * Données du block2<br>
	 */
	@TrameField
	public ArrayByteField block2 = new ArrayByteField(16, false);

	/**
	 * Données du block3<br>
	 * Il ne sont actifs que si n°secteur > 31
	 */
	@TrameField
	public ArrayByteField block3 = new ArrayByteField(0, true);

	/**
	 * Données du block4<br>
	 * Il ne sont actifs que si n°secteur > 31
	 */
	@TrameField
	public ArrayByteField block4 = new ArrayByteField(0, true);

	/**
	 * Données du block5<br>
	 * Il ne sont actifs que si n°secteur > 31
	 */
	@TrameField
	public ArrayByteField block5 = new ArrayByteField(0, true);

	/**
	 * Données du block6<br>
	 * Il ne sont actifs que si n°secteur > 31
	 */
	@TrameField
	public ArrayByteField block6 = new ArrayByteField(0, true);

	/**
	 * Données du block7<br>
	 * Il ne sont actifs que si n°secteur > 31
	 */
	@TrameField
	public ArrayByteField block7 = new ArrayByteField(0, true);

	/**
	 * Données du block8<br>
	 * Il ne sont actifs que si n°secteur > 31
	 */
	@TrameField
	public ArrayByteField block8 = new ArrayByteField(0, true);

	/**
	 * Données du block9<br>
	 * Il ne sont actifs que si n°secteur > 31
	 */
	@TrameField
	public ArrayByteField block9 = new ArrayByteField(0, true);

	/**
	 * Données du block10<br>
	 * Il ne sont actifs que si n°secteur > 31
	 */
	@TrameField
	public ArrayByteField block10 = new ArrayByteField(0, true);

	/**
	 * Données du block11<br>
	 * Il ne sont actifs que si n°secteur > 31
	 */
	@TrameField
	public ArrayByteField block11 = new ArrayByteField(0, true);

	/**
	 * Données du block12<br>
	 * Il ne sont actifs que si n°secteur > 31
	 */
	@TrameField
	public ArrayByteField block12 = new ArrayByteField(0, true);

	/**
	 * Données du block13<br>
	 * Il ne sont actifs que si n°secteur > 31
	 */
	@TrameField
	public ArrayByteField block13 = new ArrayByteField(0, true);

	/**
	 * Données du block14<br>
	 * Il ne sont actifs que si n°secteur > 31
	 */
	@TrameField
	public ArrayByteField block14 = new ArrayByteField(0, true);

	/**
	 * Extends blocks 3 to 14 for sectors above 31; lowering sectorNum back to 31 or below resets
	 * them to 0 bytes.
	 */
	public DataWriteKeySector1356() {
		sectorNum.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue) {
				// byteValue() is signed, so sector numbers from 128 upward read as negative and
				// keep the extra blocks at length 0. Sector 32 gives 15 blocks of 16 bytes, 240 in
				// all.
				int blockLength = (((ByteField) source).getValue().byteValue() > 31) ? 16 : 0;
				block3.setLength(blockLength);
				block4.setLength(blockLength);
				block5.setLength(blockLength);
				block6.setLength(blockLength);
				block7.setLength(blockLength);
				block8.setLength(blockLength);
				block9.setLength(blockLength);
				block10.setLength(blockLength);
				block11.setLength(blockLength);
				block12.setLength(blockLength);
				block13.setLength(blockLength);
				block14.setLength(blockLength);
			}
		});
	}

}
