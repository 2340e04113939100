package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

/**
 * One zone record. Fields marked TrameField are serialized in declaration order, so moving or
 * inserting one changes the frame layout. Fields with only TrameFieldDisplay are views derived
 * from packed bytes and are not serialized.
 */
public class DataZone extends AbstractDataPassan {

	@TrameField
	public ByteField integrity = new ByteField();
	
	/**
	 * Number of the selected zone parameter
	 */
	@TrameField()
	public ShortField number = new ShortField();

	/**
	 * Reader 0 calculated for this zone
	 */
	@TrameField
	public ObjectField<DataZoneInputOuput> reader0 = new ObjectField<>(new DataZoneInputOuput());
	/**
	 * Reader 1 calculated for this zone
	 */
	@TrameField
	public ObjectField<DataZoneInputOuput> reader1 = new ObjectField<>(new DataZoneInputOuput());
	/**
	 * Reader 2 calculated for this zone
	 */
	@TrameField
	public ObjectField<DataZoneInputOuput> reader2 = new ObjectField<>(new DataZoneInputOuput());
	/**
	 * Reader 3 calculated for this zone
	 */
	@TrameField
	public ObjectField<DataZoneInputOuput> reader3 = new ObjectField<>(new DataZoneInputOuput());
	/**
	 * Reader 4 calculated for this zone
	 */
	@TrameField
	public ObjectField<DataZoneInputOuput> reader4 = new ObjectField<>(new DataZoneInputOuput());
	/**
	 * Reader 5 calculated for this zone
	 *
	 */
	@TrameField
	public ObjectField<DataZoneInputOuput> reader5 = new ObjectField<>(new DataZoneInputOuput());
	/**
	 * Push Button 0 calculated for this zone
	 */
	@TrameField
	public ObjectField<DataZoneInputOuput> pushButton0 = new ObjectField<>(new DataZoneInputOuput());
	/**
	 * Push Button 1 calculated for this zone
	 */
	@TrameField
	public ObjectField<DataZoneInputOuput> pushButton1 = new ObjectField<>(new DataZoneInputOuput());
	/**
	 * Push Button 2 calculated for this zone
	 */
	@TrameField
	public ObjectField<DataZoneInputOuput> pushButton2 = new ObjectField<>(new DataZoneInputOuput());
	/**
	 * Push Button 3 calculated for this zone
	 */
	@TrameField
	public ObjectField<DataZoneInputOuput> pushButton3 = new ObjectField<>(new DataZoneInputOuput());
	/**
	 * Push Button 4 calculated for this zone
	 */
	@TrameField
	public ObjectField<DataZoneInputOuput> pushButton4 = new ObjectField<>(new DataZoneInputOuput());
	/**
	 * Push Button 5 calculated for this zone
	 */
	@TrameField
	public ObjectField<DataZoneInputOuput> pushButton5 = new ObjectField<>(new DataZoneInputOuput());


	/**
	 * Cancel time after the beginning of animation for this zone.
	 */
	@TrameField
	public ShortField cancelTime = new ShortField(0xFFFF);

	/**
	 * APB screen for this zone.
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField apbType = new ByteField();

	/**
	 * Derived from the low nibble of apbType; not sent on the wire.
	 */
	@TrameFieldDisplay
	public EnumField<EnumInputAbpType> inputApbType = new EnumField<EnumInputAbpType>(EnumInputAbpType.class);

	@TrameFieldDisplay
	public EnumField<EnumOutputAbpType> outputApbType = new EnumField<EnumOutputAbpType>(EnumOutputAbpType.class);

	/**
	 * Disable APB filter request
	 */
	@TrameField
	public BooleanField apbSuspend = new BooleanField();

	/**
	 * Time done by an input
	 */
	@TrameField
	public ByteField apbInputCancelTime = new ByteField();

	/**
	 * Time done by an output
	 */
	@TrameField
	public ByteField apbOutputCancelTime = new ByteField();
	
	/**
	 * Setup Counting for this zone.
	 */
	@TrameField()
	@TrameFieldDisplay(visible=false)
	public ByteField setupCounting = new ByteField();

	/**
	 * Derived from the low nibble of setupCounting; not sent on the wire.
	 */
	@TrameFieldDisplay
	public EnumField<EnumCountingType> countingType = new EnumField<EnumCountingType>(EnumCountingType.class);

	@TrameFieldDisplay
	public BitsEnumField<EnumCountingOtherSetup> countingOtherSetup = new BitsEnumField<EnumCountingOtherSetup>(EnumCountingOtherSetup.class);

	@TrameField()
	public ShortField countingThresoldParking = new ShortField();

	@TrameField()
	public ShortField countingThresoldAvert = new ShortField();

	@TrameField()
	public ShortField countingThresoldInter = new ShortField();

	@TrameField()
	public ShortField countingThresoldAlert = new ShortField();

	/**
	 * Works with unit that turn into this zone
	 */
	@TrameField
	public ArrayField<ByteField> zoneUnit = new ArrayField<ByteField>(new ByteField(0), 8, false);

	/**
	 * Access level number for this zone.
	 */
	@TrameField()
	public ShortField numProfilAccess = new ShortField(0xFFFF);

	/**
	 * Reference Unit for this zone. Control zone if an anti-passback is on
	 * the zone.
	 */
	@TrameField()
	public ByteField referenceUnit = new ByteField(0xFF);

	/**
	 * Unit list use in case of return in normal process
	 */
	@TrameField()
	public ArrayField<ByteField> reflexUnit = new ArrayField<ByteField>(new ByteField(0), 8, false);

	/**
	 * Type for counting for this zone
	 */
	@TrameField
	public EnumField<EnumTypeCounting> counting = new EnumField<EnumTypeCounting>(EnumTypeCounting.COUNTING_NONE);

	{
		// Splits the packed APB byte into its two display enums: low nibble is the input type,
		// high nibble the output type. Example 0x21 gives input ANTI_PASS_TIME (1) and output
		// CONTROLED (2).
		apbType.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(final IFieldTrameType type, final Object oldValue, final Object newValue) {
				if (!changeInProgress) {
					try {
						// The guard stops the enum listeners below from writing back into apbType
						// while it is being unpacked, which would otherwise recurse.
						changeInProgress = true;
						byte[] bytes = new byte[1];
						bytes[0] = (byte) (apbType.getValue() & 0x0F);
						inputApbType.fromBytes(bytes);
						bytes[0] = (byte) ((apbType.getValue() >> 4) & 0x0F);
						outputApbType.fromBytes(bytes);
					}
					finally {
						// Cleared in finally so a failing fromBytes does not leave every later
						// change ignored.
						changeInProgress = false;
					}
				}
			}
		});

		// Writes the input enum ordinal into bits 0 to 3 of the 8-bit apbType, so the enum ordinal
		// order must match the device encoding.
		inputApbType.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(final IFieldTrameType type, final Object oldValue, final Object newValue) {
				setMaskValue(apbType, inputApbType.getValue().ordinal(), 8, 4, 0);
			}
		});

		// Writes the output enum ordinal into bits 4 to 7 of apbType.
		outputApbType.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(final IFieldTrameType type, final Object oldValue, final Object newValue) {
				setMaskValue(apbType, outputApbType.getValue().ordinal(), 8, 4, 4);
			}
		});

		// Same split as apbType: low nibble is countingType, high nibble is the countingOtherSetup
		// bit set, where SUSPEND is bit 4 and AUTOR_LOSS_COM is bit 5 of the byte.
		setupCounting.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(final IFieldTrameType type, final Object oldValue, final Object newValue) {
				if (!changeInProgress) {
					try {
						changeInProgress = true;
						byte[] bytes = new byte[1];
						bytes[0] = (byte) (setupCounting.getValue() & 0x0F);
						countingType.fromBytes(bytes);
						bytes[0] = (byte) ((setupCounting.getValue() >> 4) & 0x0F);
						countingOtherSetup.fromBytes(bytes);
					}
					finally {
						changeInProgress = false;
					}
				}
			}
		});

		countingType.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(final IFieldTrameType type, final Object oldValue, final Object newValue) {
				setMaskValue(setupCounting, countingType.getValue().ordinal(), 8, 4, 0);
			}
		});

		// Only the low four bits of the bit set fit in the high nibble; flags beyond the fourth
		// enum constant would be dropped.
		countingOtherSetup.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(final IFieldTrameType type, final Object oldValue, final Object newValue) {
				setMaskValue(setupCounting, (int) (countingOtherSetup.getValue() & 0x0F), 8, 4, 4);
			}
		});
	}

	/**
	 * Constant order is the bit position inside the high nibble of setupCounting.
	 */
	public enum EnumCountingOtherSetup {
		SUSPEND,
		AUTOR_LOSS_COM;
	};

	/**
	 * Ordinals 0 to 3 are the values stored in the low nibble of setupCounting; do not reorder.
	 */
	public enum EnumCountingType {
		NO_COUNTING,
		STANDARD_COUNTING,
		SIMPLE_PARKING_COUNTING,
		DEPORT_PARKING_COUNTING;
	};

	/**
	 * Ordinals are the values in the high nibble of apbType; do not reorder.
	 */
	public enum EnumOutputAbpType {
		FREE_EXIT,
		CONTROLED_WITH_TIME,
		CONTROLED;
	};

	/**
	 * Ordinals are the values in the low nibble of apbType; do not reorder.
	 */
	public enum EnumInputAbpType {
		NO_APB,
		ANTI_PASS_TIME,
		ANTI_PASS_BACK;
	};

	/**
	 * Serialized through its ordinal, so constant order is part of the frame.
	 */
	public enum EnumTypeCounting {
		/** Selected when no counting is set */
		COUNTING_NONE,
		/** Selected when counting is set to the all site ('society') */
		COUNTING_SOCIETY,
		/** Selected when counting reference an apparment */
		COUNTING_APPART,
		/** Selected when persons from liste are counted */
		COUNTING_PERSON,
		/** Selected when persons from list with a group counting person when group is set to true */
		COUNTING_PERSONGROUP
	};
}
