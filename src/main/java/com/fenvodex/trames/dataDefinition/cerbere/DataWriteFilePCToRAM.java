/*
 * Request message type 10530 carrying a file in pages: a page count, the current page, a
 * delete-if-exists flag, a version, a filename sized 12 and a page buffer sized 238.
 * sourceFileName and cerbereFilename have no TrameField annotation, so they serve only display and
 * editing. filename is an inner class that reads cerbereFilename: once its file content id is not
 * FID_UNKNOWN, getValue returns that structured name's text instead of the stored string.
 */
package com.fenvodex.trames.dataDefinition.cerbere;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.BooleanField;
import com.fenvodex.trames.fieldsTypes.ByteBufferField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ObjectField;
import com.fenvodex.trames.fieldsTypes.ShortField;
import com.fenvodex.trames.fieldsTypes.StringField;

@TrameMessageType(10530)
public class DataWriteFilePCToRAM extends AbstractDataDefinition
{
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ShortField	countPage;
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ShortField	currentPage;
	@TrameField
	public BooleanField	deleteIfExists;
	@TrameField
	public ByteField	version;
	
	@TrameField
	public StringCerbereFilenameField filename = new StringCerbereFilenameField();
	@TrameField
	@TrameFieldDisplay(visible = false)
	public ByteBufferField	page		= new ByteBufferField(238);

	@TrameFieldDisplay(editorClassname = "com.fenvodex.fdidebug.editors.FileNameFieldEditor")
	public StringField sourceFileName	= new StringField(2000);

	@TrameFieldDisplay(linkedField = "filename")
	public ObjectField<CerbereFilename> cerbereFilename = new ObjectField<CerbereFilename>(new CerbereFilename(true, null));

	public DataWriteFilePCToRAM()
	{
		// Replaces the initialiser's instance, which was built with a null owner, with one bound
		// to this message, and then listens for its changes.
		cerbereFilename = new ObjectField<CerbereFilename>(new CerbereFilename(true, this));
		cerbereFilename.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType field, Object oldValue, Object newValue) 
			{
				if (cerbereFilename.getValue().fileContentId.getValue() != CerbereFilename.FileContentId.FID_UNKNOWN)
				{
					// Once a content id is set, the stored filename string is reset through
					// fromString, because getValue now reads from cerbereFilename.
					filename.fromString("\"\"");
				}
			}
		});
	}
	
	// FileName field whose value comes from cerbereFilename when a file content id is set
	public class StringCerbereFilenameField extends StringField
	{
		public StringCerbereFilenameField()
		{
			super(12);
		}

		@Override
		public String getValue()
		{
			// cerbereFilename is declared after filename, so it is still null while filename is
			// being built, and this check covers calls made at that time.
			if (cerbereFilename!=null && cerbereFilename.getValue().fileContentId.getValue() != CerbereFilename.FileContentId.FID_UNKNOWN)
			{
				return cerbereFilename.getValue().toString(); 
			}
			return super.getValue();
		}

		public boolean isCompressed()
		{
			if (cerbereFilename != null)
			{
				// True only when cerbereFilename exists and its options have the GZIP bit set.
				// Otherwise the method returns false.
				return cerbereFilename.getValue().options.isSet(CerbereFilename.FileOptions.GZIP);
			}
			return false;
		}
		
		public void resetFileId()
		{
			if (cerbereFilename != null && cerbereFilename.getValue().fileContentId.getValue() != CerbereFilename.FileContentId.FID_UNKNOWN)
			{
				cerbereFilename.getValue().resetFileId();
			}
		}
		
	}

}
