package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadConfigPIOAnswer;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadDialog;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadDialogTable;

/**
 * @par Definition of trame with request type : 0x2902
 * <br><br>
 * TRAME READ CONFIG TABLE of PIO
 *
 */
@TrameAnnotation(requestType = 0x2902, answerType = 0x2903)
public class TrameReadConfigPIO extends AbstractTrame<DataReadDialogTable, DataReadConfigPIOAnswer> {

    /**
     * Same request as the other config readers; the answer is parsed with the PIO layout.
     */
    public TrameReadConfigPIO() {
        super(new DataReadDialogTable(DataReadDialog.Table.READ_CONF_DIAL_DEVICE), new DataReadConfigPIOAnswer());
    }

}
