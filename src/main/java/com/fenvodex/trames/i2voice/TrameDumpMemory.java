/*
 * Reuses the common memory dump frame under i2voice types 22416 and 22417.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 22416, answerType = 22417)
public class TrameDumpMemory extends com.fenvodex.trames.commun.TrameDumpMemory
{

}
