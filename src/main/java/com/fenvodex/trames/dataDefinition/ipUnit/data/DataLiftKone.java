package com.fenvodex.trames.dataDefinition.ipUnit.data;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.IPv6Field;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * Frame for lift group parameters: two KGC event destinations, the COP/DOP type and six typed
 * records followed by six reflex unit lists.
 */
public class DataLiftKone extends AbstractDataPassan
{
	public enum EnumKoneType
	{
		KONE_COP,			//COP en confGroupListIP (slave kgc)
		KONE_DOP			//Ecran groupe en confGroupListIP (slave kgc)!
	}

	// INTEGRITY BYTE (=0)
	@TrameField
	public ByteField							integrity							= new ByteField();

	// IP principale KGC (destination Evt)
	@TrameField
	public IPv6Field							ipAdrKgc1							= new IPv6Field();

	// Porte KGC (destination Evt)
	@TrameField
	public ShortField							portKgc1							= new ShortField(2005);

	//IP secondaire KGC (destination Evt)
	@TrameField
	public IPv6Field							ipAdrKgc2							= new IPv6Field();

	//Port secondaire KGC (destination Evt)
	@TrameField
	public ShortField							portKgc2							= new ShortField(65535);

	// intervale d’herbeat kgc
	@TrameField
	public ByteField							hearbeatInterval					= new ByteField(10);

	//Type COP ou DOP
	@TrameField
	public EnumField<EnumKoneType>				type								= new EnumField<EnumKoneType>(EnumKoneType.KONE_COP);
	
	// unit number dans le groupe
	@TrameField
	public ByteField							unitMaster							= new ByteField();

	//Reserver pour un usage futur
	@TrameField
	public StringField							rfu									= new StringField(4);
	
	
	// COP or DOP records, depending on type
	@TrameField
	public ArrayField<ObjectField<AbstractDataPassan>>							data				= new ArrayField<ObjectField<AbstractDataPassan>>(new ObjectField<AbstractDataPassan>(new DataLiftKoneCOP()), 6, false);

	// Unit list used by reflex
	@TrameField
	public ArrayField<ByteField>							reflexUnit0							= new ArrayField<ByteField>(new ByteField(0), 8, false);	
	
	// Unit list used by reflex
	@TrameField
	public ArrayField<ByteField>							reflexUnit1							= new ArrayField<ByteField>(new ByteField(0), 8, false);
	
	// Unit list used by reflex
	@TrameField
	public ArrayField<ByteField>							reflexUnit2							= new ArrayField<ByteField>(new ByteField(0), 8, false);
	
	// Unit list used by reflex
	@TrameField
	public ArrayField<ByteField>							reflexUnit3							= new ArrayField<ByteField>(new ByteField(0), 8, false);
	
	// Unit list used by reflex
	@TrameField
	public ArrayField<ByteField>							reflexUnit4							= new ArrayField<ByteField>(new ByteField(0), 8, false);
	
	// Unit list used by reflex
	@TrameField
	public ArrayField<ByteField>							reflexUnit5							= new ArrayField<ByteField>(new ByteField(0), 8, false);

	public DataLiftKone()
	{
		// The secondary KGC address defaults to all 0xFF bytes, paired with port 65535.
		this.ipAdrKgc2.fromBytes(new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF });

		this.type.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue)
			{
				// Replaces data with a new six-element array of the selected record class, so any
				// previously filled records are lost when the type changes.
				switch (DataLiftKone.this.type.getValue())
				{
					case KONE_COP:
						DataLiftKone.this.data = new ArrayField<ObjectField<AbstractDataPassan>>(new ObjectField<AbstractDataPassan>(new DataLiftKoneCOP()), 6, false);
					break;
					case KONE_DOP:
						DataLiftKone.this.data = new ArrayField<ObjectField<AbstractDataPassan>>(new ObjectField<AbstractDataPassan>(new DataLiftKoneDOP()), 6, false);
					break;
				}
			}
		});
		// Builds data for the initial type, KONE_COP.
		this.type.fireChangeListener();
	}
}
