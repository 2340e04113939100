/*
 * Request payload for writing touch-screen parameters, tagged as message type 11780. Its
 * @TrameField members run from relation, reserved and version bytes, through the mode and the file
 * count, to a condition flag set and an array of FileParameter entries. The constructor ties
 * fileCount to files: the array has a fixed length that starts at 0, and a change listener on
 * fileCount caps the count at 10 and then resizes files to match. As a result, files holds no
 * entries until fileCount is set.
 */
package com.fenvodex.trames.dataDefinition.touch_screen;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.dataDefinition.touch_screen.structures.FileParameter;
import com.fenvodex.trames.dataDefinition.touch_screen.structures.TouchScreenMode;
import com.fenvodex.trames.dataDefinition.touch_screen.structures.ToucheScreenCondition;
import com.fenvodex.trames.fieldsTypes.ArrayField;
import com.fenvodex.trames.fieldsTypes.BitsEnumField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.EnumField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value=11780, lastUpdate="2011-03-07")
public class DataWriteParameters extends AbstractDataDefinition {

	@TrameField
	public ByteField conditionRelation;
	
	@TrameField
	public ShortField rfu;
	
	@TrameField
	public ByteField version;
	
	@TrameField
	public EnumField<TouchScreenMode> mode = new EnumField<TouchScreenMode>(TouchScreenMode.SCREEN_MODE);
	
	@TrameField
	@TrameFieldDisplay(linkedField="files")
	public ByteField fileCount = new ByteField();

	@TrameField
	public BitsEnumField<ToucheScreenCondition> condition = new BitsEnumField<ToucheScreenCondition>(ToucheScreenCondition.class, 0L);
	
	@TrameField
	public ArrayField<ObjectField<FileParameter>> files = new ArrayField<ObjectField<FileParameter>>(new ObjectField(new FileParameter()), 0);
	
	public DataWriteParameters() {
		super();
		
		this.files.setDynLength(false);
		
		// Keeps the files array length in step with fileCount, capped at 10
		this.fileCount.addChangeListener(new FieldTrameChangeListener() {
			
			@Override
			public void change(IFieldTrameType source, Object oldVal, Object newVal) {
				// Setting fileCount to 14 writes 10 back and sizes files to ten entries; setting
				// it to 4 leaves the value alone and gives four entries.
				if ( DataWriteParameters.this.fileCount.intValue() > 10 ) {
					DataWriteParameters.this.fileCount.setValue(10);
				}
				DataWriteParameters.this.files.setLength(DataWriteParameters.this.fileCount.getValue().byteValue());
			}
		});
	}
}
