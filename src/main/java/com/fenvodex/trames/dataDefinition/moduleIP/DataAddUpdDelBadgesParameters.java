/*
 * Shares message type 9242 and the badge-count guard with DataAddUpdDelBadges, and adds a badges
 * byte that starts at 1. The constructor's listener resets nbBadge to 1 whenever a change leaves
 * it outside 1 to 20.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;

@TrameMessageType(value=9242, lastUpdate = "2010-12-17")
public class DataAddUpdDelBadgesParameters extends AbstractDataDefinition
{
	@TrameField
	public ByteField version;

	@TrameField
	public ByteField nbBadge = new ByteField(1);
	
	/**
	 * Nothing ties this to nbBadge; it stays a single ByteField whatever count is set.
	 */
	@TrameField
	public ByteField badges = new ByteField(1);
	
	public DataAddUpdDelBadgesParameters()
	{
		this.nbBadge.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType type, Object oldValue, Object newValue) {
				// A count of 21 becomes 1 while 20 is kept; the reset value 1 passes this test on
				// any further notification.
				if( ( DataAddUpdDelBadgesParameters.this.nbBadge.getValue() < 1 ) || ( DataAddUpdDelBadgesParameters.this.nbBadge.getValue() > 20 ) )
				{
					DataAddUpdDelBadgesParameters.this.nbBadge.setValue(1);
				}
			}
		});
	}
}
