/*
 * Answer to DataReadParameters, where the payload layout depends on what was asked. Five inner
 * classes each describe one parameter group. When returnCode changes, a listener gets the
 * originating request through the parent frame, reads its typeParam and replaces params with an
 * ObjectField that wraps a fresh instance of the matching group class. params therefore stays null
 * until returnCode changes while both a parent frame and its request are present.
 */
package com.fenvodex.trames.dataDefinition.interface_sarah;

import com.fenvodex.trames.dataDefinition.DataDefinitionModuleIPAnswer;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.IntegerField;
import com.fenvodex.trames.fieldsTypes.ObjectField;

@TrameMessageType(0x1B27)
public class DataReadParametersAnswer extends DataDefinitionModuleIPAnswer
{
	/**
	 * The group classes are inner classes, not static ones, so each instance needs an enclosing
	 * answer; the listener supplies DataReadParametersAnswer.this implicitly when it creates them.
	 */
	public class ParamEvent
	{
		@TrameField
		public BooleanField active = new BooleanField();

		@TrameField
		public ByteField param = new ByteField();
	}

	public class ParamCentrale
	{

		@TrameField
		public ByteField idApp = new ByteField();

		@TrameField
		public ByteField typeCentrale = new ByteField();

		@TrameField
		public ByteField idAppOnB2Fn1 = new ByteField();

		@TrameField
		public ByteField idAppOn485n1 = new ByteField();

		@TrameField
		public ByteField idAppOnB2Fn2 = new ByteField();

		@TrameField
		public ByteField idAppOn485n2 = new ByteField();

		@TrameField
		public ByteField idAppOnB2Fn3 = new ByteField();

		@TrameField
		public ByteField idAppOn485n3 = new ByteField();

		@TrameField
		public ByteField idAppOnB2Fn4 = new ByteField();

		@TrameField
		public ByteField idAppOn485n4 = new ByteField();

		@TrameField
		public ByteField idAppSarahIP = new ByteField();

		@TrameField
		public IntegerField rfu = new IntegerField();
	}

	public class ParamPlatine
	{
		@TrameField
		public ByteField displayType = new ByteField();
	}

	public class ParamCRFirmeware
	{
		@TrameField
		public IntegerField CR1 = new IntegerField();

		@TrameField
		public IntegerField CR2 = new IntegerField();

		@TrameField
		public IntegerField CR3 = new IntegerField();

		@TrameField
		public IntegerField CR4 = new IntegerField();
	}

	public class ParamB6F
	{
		@TrameField
		public ByteField cDoor1 = new ByteField();

		@TrameField
		public ByteField ctypeDoor1 = new ByteField();

		@TrameField
		public ByteField cDoor2 = new ByteField();

		@TrameField
		public ByteField ctypeDoor2 = new ByteField();

		@TrameField
		public ByteField cDoor3 = new ByteField();

		@TrameField
		public ByteField ctypeDoor3 = new ByteField();

		@TrameField
		public ByteField cDoor4 = new ByteField();

		@TrameField
		public ByteField ctypeDoor4 = new ByteField();
	}

	public DataReadParametersAnswer()
	{
		// The returnCode field initializer runs before this constructor body, so the field is
		// already non-null when the listener is attached.
		this.returnCode.addChangeListener(new FieldTrameChangeListener()
		{
			public void change(IFieldTrameType field, Object oldValue, Object newValue)
			{
				// Both null checks matter: without a parent frame or without a request, the
				// listener does nothing and params keeps its previous value.
				if(DataReadParametersAnswer.this.getParentTrame() != null)
				{
					if(DataReadParametersAnswer.this.getParentTrame().getRequest() != null)
					{
						// The cast requires the request to be a DataReadParameters; a request of
						// any other type makes it throw ClassCastException.
						DataReadParameters request = (DataReadParameters) DataReadParametersAnswer.this.getParentTrame().getRequest();

						switch(request.typeParam.getValue())
						{
						case CR_FIRMEWARE_PERIPH:
							DataReadParametersAnswer.this.params = new ObjectField<ParamCRFirmeware>(new DataReadParametersAnswer.ParamCRFirmeware());
							break;

						case CENTRALE_PERIPH:
							DataReadParametersAnswer.this.params = new ObjectField<ParamCentrale>(new DataReadParametersAnswer.ParamCentrale());
							break;

						case EVENTS:
							DataReadParametersAnswer.this.params = new ObjectField<ParamEvent>(new DataReadParametersAnswer.ParamEvent());
							break;

						case PLATINE:
							DataReadParametersAnswer.this.params = new ObjectField<ParamPlatine>(new DataReadParametersAnswer.ParamPlatine());
							break;
						case INT_B6F:
							DataReadParametersAnswer.this.params = new ObjectField<ParamB6F>(new DataReadParametersAnswer.ParamB6F());
							break;

						// UNDEFINED ends up here and leaves params as it was, which is null on a
						// fresh answer.
						default:
						}
					}
				}
			}
		});
	}

	/**
	 * Set only by the returnCode listener, and each change replaces it with a new empty group; for
	 * example, a PLATINE request produces an ObjectField over a ParamPlatine that holds only
	 * displayType.
	 */
	public ObjectField params;

	@TrameField
	public ByteField returnCode = new ByteField((byte) 0xFF);
}
