/*
 * Describes one file entry; a fresh instance serves as the element prototype of
 * DataWriteParameters.files. It carries validity dates, property and option flag sets, a
 * zero-option name of length 48, a transition time and reserved fields. The constructor attaches
 * one listener that keeps transitionTime within its cap.
 */
package com.fenvodex.trames.dataDefinition.touch_screen.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.DateField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

/**
 * rfu starts at 0xFFFF while rfu1 and rfu2 start at their field defaults, and the display
 * annotation hides rfu1 and rfu2.
 */
public class FileParameter {
	
	/**
	 * File begin valid date format
	 */
	@TrameField
	public DateField beginValid = new DateField(null, true);

	/**
	 * File end valid date format
	 */
	@TrameField
	public DateField endValid = new DateField(null, true);

	/**
	 * File properties
	 */
	@TrameField
	public BitsEnumField<ToucheScreenFileProperty> properties = new BitsEnumField<ToucheScreenFileProperty>(ToucheScreenFileProperty.class, 0L);

	/**
	 * RFU 
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ArrayByteField rfu1 = new ArrayByteField(3, false);
	
	
	/**
	 * File name
	 */
	@TrameField
	public StringField name = new StringField(48, StringField.StringOption.ZERO);

	/**
	 * Options
	 */
	@TrameField
	public BitsEnumField<ToucheScreenFileOption> options = new BitsEnumField<ToucheScreenFileOption>(ToucheScreenFileOption.class, 0L);
	
	/**
	 * Transition time (capped at 3600)
	 * Default : 0
	 */
	@TrameField
	public ShortField transitionTime = new ShortField();
	
	/**
	 * RFU 
	 */
	@TrameField
	public ShortField rfu = new ShortField(0xFFFF);
	
	/**
	 * RFU
	 */
	@TrameField
	@TrameFieldDisplay(visible=false)
	public ShortField rfu2 = new ShortField();
	
	/**
	 * Constructor
	 */
	public FileParameter() {
		this.transitionTime.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType source, Object oldVal, Object newVal) {
				// Setting 4000 is pulled back to 3600; 3600 or less is kept unchanged.
				if ( FileParameter.this.transitionTime.getValue().shortValue() > 3600 ) {
					FileParameter.this.transitionTime.setValue(3600);
				}
			}
		});
	}
}
