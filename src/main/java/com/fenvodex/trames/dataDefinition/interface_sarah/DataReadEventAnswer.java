/*
 * Describes the answer frame of type 0x1B25, which carries a list of events whose length is set by
 * a count byte. The constructor attaches a listener to countEvent that resizes events each time
 * the count changes. The count therefore has to be set before the array entries are filled,
 * because a later count change resizes the array again.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.interface_sarah.structure.EventInfo;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(0x1B25)
public class DataReadEventAnswer extends DataDefinitionAnswer
{
	/**
	 * La taille correspond au nombre d'évènements présents dans le tableau "events".
	 */
	@TrameField
	@TrameFieldDisplay(linkedField = "events")
	public ByteField countEvent = new ByteField();

	/**
	 * Starts with length 0 and uses an ObjectField over a fresh EventInfo as its element
	 * prototype; only the countEvent listener below changes its length.
	 */
	@TrameField
	public ArrayField<ObjectField<EventInfo>> events = new ArrayField<ObjectField<EventInfo>>(new ObjectField<EventInfo>(new EventInfo()), 0);

	@TrameField
	public ShortField offset;

	@TrameField
	public ByteField returnCode = new ByteField((byte) 0xFF);

	public DataReadEventAnswer()
	{
		super();

		// The anonymous listener keeps a reference to this answer, so it reaches both fields
		// through DataReadEventAnswer.this.
		this.countEvent.addChangeListener(new FieldTrameChangeListener()
		{
			public void change(IFieldTrameType field, Object oldValue, Object newValue)
			{
				int len = DataReadEventAnswer.this.countEvent.intValue();

				if(len == 0xFF || len == 0xFE)
					// Les valeurs 0xFF et 0xFE ne correspondent à aucun évènement.
					len = 0;

				// For example, a count of 3 gives three entries, while 0xFE gives none.
				DataReadEventAnswer.this.events.setLength(len);
			}
		});
	}
}
