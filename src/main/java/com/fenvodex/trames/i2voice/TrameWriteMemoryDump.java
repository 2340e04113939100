/*
 * Reuses the common memory dump write frame under i2voice types 22418 and 22419.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 22418, answerType = 22419)
public class TrameWriteMemoryDump extends com.fenvodex.trames.commun.TrameWriteMemoryDump
{

}
