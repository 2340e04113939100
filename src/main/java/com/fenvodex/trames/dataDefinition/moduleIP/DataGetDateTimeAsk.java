/*
 * Builds a date-time message whose fields are filled from the local clock when the object is
 * created. The constructor takes one GregorianCalendar snapshot and copies the year, day of month,
 * month, hour, minutes and seconds into byte and short fields. It turns the calendar weekday into
 * a Monday-based index and sets the ack and chgtAuto bytes. The display-only nbUpdate field is
 * linked to the mipState bit set by a change listener, so writing nbUpdate adds the matching
 * sentinel values to mipState.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

import java.util.Date;
import java.util.GregorianCalendar;

@TrameMessageType(value=9345, lastUpdate="2013-03-19")
public class DataGetDateTimeAsk extends DataDefinitionAnswer {

	@TrameField(isVersionField=true)
	public ByteField version;

	public enum Info
	{
		FDE_ACTIF, DATA_TOSEND, RETAIN_LONG_KEEP_ALIVE, _NB_SENTINELLE0, _NB_SENTINELLE1, _NB_SENTINELLE2, RFU6, IP_SCREEN
	};
	/** Etat de l'interface */
	@TrameField
	public  BitsEnumField<Info> mipState = new BitsEnumField<Info>(Info.class, 0L);

	/** Affichage seulement : chaque bit positionne la sentinelle correspondante dans mipState */
	@TrameFieldDisplay
	public ByteField nbUpdate = new ByteField(0);
	{
		nbUpdate.addChangeListener(new FieldTrameChangeListener() {

			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue) {
				// Each of the three low bits of nbUpdate is tested on its own, and a set bit adds
				// the matching _NB_SENTINELLE value to mipState. For example, nbUpdate 5 (binary
				// 101) adds _NB_SENTINELLE0 and _NB_SENTINELLE2. Clear bits leave mipState as it
				// is.
				if((nbUpdate.getValue().byteValue() & 0x01) == 1)
					mipState.setEnumValue(Info._NB_SENTINELLE0);

				if((nbUpdate.getValue().byteValue() & 0x02) == 2)
					mipState.setEnumValue(Info._NB_SENTINELLE1);

				if((nbUpdate.getValue().byteValue() & 0x04) == 4)
					mipState.setEnumValue(Info._NB_SENTINELLE2);
			
			}
		});
	}
	/** Ne pas utiliser */
	@TrameField @TrameFieldDisplay(visible=false)
	public ArrayByteField rfu = new ArrayByteField(2);

	/**
	 * 1 Confirmation d'envoi
	 */
	@TrameField
	public ByteField ack;

	@TrameField @TrameFieldDisplay(visible=false)
	public ShortField year;

	@TrameField @TrameFieldDisplay(visible=false)
	public ByteField date;

	@TrameField @TrameFieldDisplay(visible=false)
	public ByteField mounth;
	
	@TrameField @TrameFieldDisplay(visible=false)
	public ByteField minutes;

	@TrameField @TrameFieldDisplay(visible=false)
	public ByteField second;	
	
	@TrameField @TrameFieldDisplay(visible=false)
	public ByteField hour;	
	
	/** 
	 * Jour par rapport lundi = 0
	 */
	@TrameField
	public ByteField dayOfWeek;
	
	/** 1 si c'est l'heure d'été */
	@TrameField
	public ByteField summer;
	
	/** 
	 * 0 Pas de changement automatique de l'heure de l'hive
	 * 1 Changement automatique de l'heure de l'hive
	 */
	@TrameField
	public ByteField chgtAuto;
	
	public DataGetDateTimeAsk()
	{
		GregorianCalendar calendar = new GregorianCalendar();

		ack = new ByteField(1);
		year = new ShortField(calendar.get(GregorianCalendar.YEAR));
		date = new ByteField(calendar.get(GregorianCalendar.DATE));
		// Calendar months count from 0, so one is added here: March is read as 2 and stored as 3.
		mounth = new ByteField(calendar.get(GregorianCalendar.MONTH) + 1);	
		
		minutes = new ByteField(calendar.get(GregorianCalendar.MINUTE));
		second  = new ByteField(calendar.get(GregorianCalendar.SECOND));
		// HOUR_OF_DAY gives 0 to 23, so afternoon hours are not folded onto a 12-hour clock.
		hour    = new ByteField(calendar.get(GregorianCalendar.HOUR_OF_DAY));
		
		// Calendar weekdays run from Sunday = 1 to Saturday = 7, and the branch below shifts them
		// to Monday = 0 through Sunday = 6. Wednesday 4 becomes 4 - 2 = 2, and Sunday 1 becomes 1
		// + 5 = 6.
		int day = calendar.get(GregorianCalendar.DAY_OF_WEEK);
		
		if(day >= GregorianCalendar.MONDAY)
			day -= 2;
		else
			day += 5;
		dayOfWeek = new ByteField(day);
		
		// summer is set to 1 when the default time zone is in daylight saving time at this
		// instant; the other case assigns nothing here.
		if(calendar.getTimeZone().inDaylightTime(new Date()))
			summer = new ByteField(1);
		chgtAuto = new ByteField(1);
	}
}
