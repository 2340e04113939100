/*
 * Describes one input terminal: its number, its mode and a parameter block whose class depends on
 * the mode. A listener on mode puts a new ObjectField in param, holding a fresh structure for the
 * chosen mode. Values held by the previous structure are therefore not carried over. Instances
 * order by terminal number.
 */
package com.fenvodex.trames.dataDefinition.moduleIP.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;

public class InputParameter implements Comparable<InputParameter>
{
	/** Num du bornier (entre 1 et 20) */
	@TrameField
	public ByteField num = new ByteField();

	@TrameField
	@TrameFieldDisplay(linkedField = "param")
	public EnumField<InputMode> mode = new EnumField<InputMode>(InputMode.NOT_USED);

	/**
	 * Starts with NotUsedMode, to match the NOT_USED default of mode.
	 */
	@TrameField
	public ObjectField param = new ObjectField(new NotUsedMode());

	/** Constructeur */
	public InputParameter()
	{
		// For example, setting mode to SAVED_ALARM makes param a new ObjectField that wraps a
		// default SaveAlarmMode.
		this.mode.addChangeListener(new FieldTrameChangeListener()
		{
			@Override
			public void change(IFieldTrameType fieldTrame, Object oldValue, Object newValue)
			{
				switch (InputParameter.this.mode.getValue())
				{
					case NOT_USED:
					{
						InputParameter.this.param = new ObjectField(new NotUsedMode());
					}
						break;

					case DOOR_ANALOGIC_TOR:
					{
						InputParameter.this.param = new ObjectField(new DoorContactAnaTorMode());
					}
						break;

					case DOOR_ANALOGIC_ANALOGIC:
					{
						InputParameter.this.param = new ObjectField(new DoorContactAnaAnaMode());
					}
						break;

					case DOOR_CONTACT:
					{
						InputParameter.this.param = new ObjectField(new DoorContactMode());
					}
						break;

					case SAVED_ALARM:
					{
						InputParameter.this.param = new ObjectField(new SaveAlarmMode());
					}
						break;
				}
			}
		});
	}

	@Override
	public int compareTo(InputParameter another)
	{
		// Orders by the num values, so terminal 3 sorts before terminal 12.
		return this.num.getValue().compareTo(another.num.getValue());
	}
}
