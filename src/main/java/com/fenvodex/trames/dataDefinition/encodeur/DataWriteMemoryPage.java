/*
 * Request 0x2A that writes raw bytes to a numbered memory page; the byte count is set through
 * pageSize, which is not annotated as a frame field but is display-linked to page.
 */
package com.fenvodex.trames.dataDefinition.encodeur;

import com.fenvodex.trames.dataDefinition.AbstractDataDefinition;
import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.dataDefinition.TrameFieldDisplay;
import com.fenvodex.trames.dataDefinition.TrameMessageType;
import com.fenvodex.trames.fieldsTypes.ArrayByteField;
import com.fenvodex.trames.fieldsTypes.FieldTrameChangeListener;
import com.fenvodex.trames.fieldsTypes.IFieldTrameType;
import com.fenvodex.trames.fieldsTypes.ShortField;

@TrameMessageType(value = 0x2A,lastUpdate = "2012-11-21")
public class DataWriteMemoryPage extends AbstractDataDefinition {

	/**
	 * Numéro de la page où on doit écrire l'information<br>
	 */
	@TrameField
	public ShortField pageNum;

	/**
	 * Taille de page<br>
	 */
	@TrameFieldDisplay(linkedField = "page")
	public ShortField pageSize = new ShortField(1);

	/**
	 * Data<br>
	 */
	@TrameField
	public ArrayByteField page = new ArrayByteField();

	/**
	 * Turns off dynamic length on page, then ties its length to pageSize.
	 */
	public DataWriteMemoryPage() {
		// The page length follows pageSize
		page.setDynLength(false);
		// Each change to pageSize resizes page; for example, setting pageSize to 64 calls
		// page.setLength(64). pageSize is built with 1 before this listener is registered, so the
		// listener sees only later changes.
		pageSize.addChangeListener(new FieldTrameChangeListener() {
			@Override
			public void change(IFieldTrameType source, Object oldValue, Object newValue) {
				page.setLength(pageSize.intValue());
			}
		});
	}

}
