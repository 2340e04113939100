/*
 * Request that writes one door's record: header bytes (version, mode, offset, logicAddress), valid
 * days, access and timing values, the name, and either seven FrameDay time frames or a balAsc
 * structure. One listener, shared by logicAddress and offset, keeps exactly one of times and
 * balAsc enabled. version starts at 0, while porteAux, relaisAux, tempoRelaisAux and rfu are
 * tagged enableFromVersion=1.
 */
package com.fenvodex.trames.dataDefinition.microLE;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.commun.EnumDays;
import com.fenvodex.trames.dataDefinition.microLE.structure.BalAsc;
import com.fenvodex.trames.dataDefinition.microLE.structure.FrameDay;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * ecriture des donnees d'une porte.
 * 
 */
@TrameMessageType( value=0xA6A, lastUpdate="2011-08-23")
public class DataWriteDoor extends AbstractDataDefinition
{
	@TrameField( enableFromVersion=1 )
	public ByteField          	    porteAux;
	@TrameField( enableFromVersion=1 )
	public ByteField          	    relaisAux;
	@TrameField( enableFromVersion=1 )
	public ByteField          	    tempoRelaisAux;
	@TrameField( isVersionField=true )
	public ByteField                     version = new ByteField(0);
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ByteField                    mode = new ByteField(0x11);
	@TrameField
    @TrameFieldDisplay(linkedField="times,balasc")
	public ByteField                    offset = new ByteField(0x00);
	@TrameField
	public ByteField                    logicAddress = new ByteField();
	/**
	 * The initial mask 0x0f sets the four lowest EnumDays bits.
	 */
	@TrameField
	public BitsEnumField<EnumDays>      validDays = new BitsEnumField<EnumDays>(EnumDays.class, 0x0fL);
	@TrameField
	public ByteField          	        recordState;
	@TrameField
	public ByteField          	        access = new ByteField(0x00);
	@TrameField
	public ByteField          	        tempo;
	@TrameField
	public ArrayField<ObjectField<FrameDay>> times = new ArrayField<ObjectField<FrameDay>>( new ObjectField<FrameDay> (new FrameDay()), 7, false);
   @TrameField
   public ObjectField<BalAsc>          balAsc = new ObjectField<BalAsc> (new BalAsc());
	@TrameField
	public StringField                  name = new StringField(32, new StringField.StringOption[]{StringField.StringOption.ZERO});
    @TrameField( enableFromVersion=1 )
    public ArrayField<ByteField> rfu = new ArrayField<ByteField>(new ByteField(0x00),5);


   /**
    * balAsc is disabled up front because the default offset 0x00 selects times, and the listener,
    * registered afterwards, does not run until a change occurs.
    */
   public DataWriteDoor()
	{
		disableField("balAsc");
		FieldTrameChangeListener layout = new FieldTrameChangeListener(){
		
			// The & 0xff mask reads offset as unsigned. A byte 0x80, which may come back as -128,
			// becomes 128 and switches to balAsc, while 0x7F stays on times.
			@Override
			public void change(IFieldTrameType sender, Object oldValue, Object newValue)
			{
				// The offset decides the layout: up to 127 uses the weekly time frames, and 128
				// and above use the balAsc structure. It is re-evaluated when logicAddress or
				// offset changes.
				if ( (offset.intValue() & 0xff) <= 127)
				{
				  enableField("times");
				  disableField("balAsc");
				}else
				{
				  disableField("times");
				  enableField("balAsc");
				}
			}
	
		};
		logicAddress.addChangeListener(layout);
		offset.addChangeListener(layout);
	}

}
