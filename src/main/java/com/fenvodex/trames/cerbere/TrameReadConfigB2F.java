package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadConfigB2FAnswer;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadDialog;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadDialogTable;

/**
 * @par Definition of trame with request type : 0x2902
 * <br><br>
 * TRAME READ CONFIG TABLE of B2F
 *
 */
@TrameAnnotation(requestType = 0x2902, answerType = 0x2903)
public class TrameReadConfigB2F extends AbstractTrame<DataReadDialogTable, DataReadConfigB2FAnswer> {

    /**
     * Same wire request as the 10E10S and PIO variants. The answer is decoded with the B2F layout.
     */
    public TrameReadConfigB2F() {
        super(new DataReadDialogTable(DataReadDialog.Table.READ_CONF_DIAL_DEVICE), new DataReadConfigB2FAnswer());
    }

}
