/*
 * Reuses the common dialog id and version frame under i2voice types 22384 and 22385.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 22384, answerType = 22385)
public class TrameDialogIdAndVersion extends com.fenvodex.trames.commun.TrameDialogIdAndVersion
{

}
