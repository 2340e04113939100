/*
 * Describes the payload of message type 0x241A: a version byte, a badge count and an array of
 * badge parameter structures. The constructor ties the array length to the count through a
 * listener on nbBadge. A count from 1 to 20 resizes badges to that many entries, and any other
 * count is put back to 1.
 */
package com.fenvodex.trames.dataDefinition.moduleIP;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.moduleIP.structures.BadgeParameters;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

/**
 * Data de la trame 0x241A: "SETUP BADGES MOBILES"
 */
@TrameMessageType(value = 0x241A, lastUpdate = "2010-12-17")
public class DataSetupBadgesParameters extends AbstractDataDefinition
{
	/** Version de l'appli */
	@TrameField
	public ByteField version;

	/** Nombre de badges (1 <= x <= 20) */
	@TrameField
	@TrameFieldDisplay(linkedField = "badges")
	public ByteField nbBadge = new ByteField(1);

	/** Paramétaires des badges */
	@TrameField
	public ArrayField<ObjectField<BadgeParameters>> badges = new ArrayField<ObjectField<BadgeParameters>>(new ObjectField<BadgeParameters>(new BadgeParameters()), 1);

	/**
	 * Constructeur
	 */
	public DataSetupBadgesParameters()
	{
		// The array starts with one entry and leaves dynamic-length mode, so its size follows the
		// setLength calls made by the count listener below.
		this.badges.setDynLength(false);

		this.nbBadge.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType fieldTrame, Object oldValue, Object newValue)
			{
				// byteValue is signed, so counts above 127 read as negative and fail this range
				// check just as 0 or 21 do.
				if (DataSetupBadgesParameters.this.nbBadge.getValue().byteValue() >= 1 && DataSetupBadgesParameters.this.nbBadge.getValue().byteValue() <= 20)
				{
					// For example, nbBadge set to 5 gives badges a length of 5.
					DataSetupBadgesParameters.this.badges.setLength(DataSetupBadgesParameters.this.nbBadge.getValue().byteValue());
				}
				else
				{
					DataSetupBadgesParameters.this.nbBadge.setValue(1);
				}
			}
		});
	}
}
