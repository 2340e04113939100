/*
 * Answer trame for BLE type 0x5C71, the reply code of the BLE TrameDialogIdAndVersion, holding a
 * shared DataDialogIdAndVersionAnswer payload.
 */
package com.fenvodex.trames.ble.answer;

import com.fenvodex.trames.AbstractTrameAnswer;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.commun.DataDialogIdAndVersionAnswer;

@TrameAnnotation(requestType = 0x5C71)
public class TrameDialogIdAndVersionAnswer extends AbstractTrameAnswer<DataDialogIdAndVersionAnswer> {

    public TrameDialogIdAndVersionAnswer() {
        super( new DataDialogIdAndVersionAnswer() );
    }
}
