/*
 * Reuses the shared dialog id-and-version trame under BLE codes 0x5C70 and 0x5C71.
 */
package com.fenvodex.trames.ble;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 0x5C70, answerType =  0x5C71)
public class TrameDialogIdAndVersion extends com.fenvodex.trames.commun.TrameDialogIdAndVersion {
}
