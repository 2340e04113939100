package com.fenvodex.trames.cerbere;

import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadConfig10E10SAnswer;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadDialog;
import com.fenvodex.trames.dataDefinition.cerbere.DataReadDialogTable;

/**
 * @par Definition of trame with request type : 0x2902
 * TRAME READ CONFIG TABLE of 10E10S
 *
 */
@TrameAnnotation(requestType = 0x2902, answerType = 0x2903)
public class TrameReadConfig10E10S extends AbstractTrame<DataReadDialogTable, DataReadConfig10E10SAnswer> {

    /**
     * Shares type 0x2902/0x2903 with the other read-dialog frames. Only the answer class differs,
     * so the table is fixed to READ_CONF_DIAL_DEVICE.
     */
    public TrameReadConfig10E10S() {
        super(new DataReadDialogTable(DataReadDialog.Table.READ_CONF_DIAL_DEVICE), new DataReadConfig10E10SAnswer());
    }

}
