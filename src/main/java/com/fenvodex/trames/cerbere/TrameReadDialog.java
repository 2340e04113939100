package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadDialog;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadDialogAnswer;

/**
 * @par Definition of trame with request type : 0x2902
 * <br><br>
 *
 */
@TrameAnnotation(requestType = 0x2902, answerType = 0x2903)
public class TrameReadDialog extends AbstractTrame<DataReadDialog, DataReadDialogAnswer> {

    /**
     * Construit une trame de lecture de table.
     */
    public TrameReadDialog() {
        // With no argument, the table to read stays at the DataReadDialog default.
        super(new DataReadDialog(), new DataReadDialogAnswer());
    }
    
    /**
     * Construit une trame de lecture de table spécifique
     * @param tableType 
     */
    public TrameReadDialog(DataReadDialog.Table tableType) {
        // Defaults must be built before the requested table overrides readTable.
        this();
        getRequest().readTable.setValue(tableType);
    }

}
