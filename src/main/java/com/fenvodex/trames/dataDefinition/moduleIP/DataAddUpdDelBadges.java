/*
 * Defines the @TrameMessageType 9242 payload as a version byte and a badge count. A change
 * listener registered in the constructor keeps that count within 1 to 20, resetting it to 1
 * otherwise.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

@TrameMessageType(value=9242, lastUpdate = "2010-12-17")
public class DataAddUpdDelBadges extends AbstractDataDefinition
{
	/**
	 * Declared without an instance, so it starts null until other code assigns it.
	 */
	@TrameField
	public ByteField version;

	@TrameField
	public ByteField nbBadge = new ByteField(1);
	
	public DataAddUpdDelBadges()
	{
		this.nbBadge.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// Out-of-range counts fall back to 1, so setting 0 or 25 leaves nbBadge at 1; if
				// setValue notifies listeners again, the repeat sees 1 and stops.
				if( ( DataAddUpdDelBadges.this.nbBadge.getValue() < 1 ) || ( DataAddUpdDelBadges.this.nbBadge.getValue() > 20 ) )
				{
					DataAddUpdDelBadges.this.nbBadge.setValue(1);
				}
			}
		});
	}
}
