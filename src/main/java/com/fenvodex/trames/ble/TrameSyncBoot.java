/*
 * Reuses the shared sync-boot trame under BLE codes 0x5C88 and 0x5C89.
 */
package com.fenvodex.trames.ble;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 0x5C88, answerType =  0x5C89)
public class TrameSyncBoot extends com.fenvodex.trames.commun.TrameSyncBoot {
}
