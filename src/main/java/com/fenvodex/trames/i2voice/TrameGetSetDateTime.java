/*
 * Reuses the common date and time frame under i2voice types 22406 and 22407.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 22406, answerType = 22407)
public class TrameGetSetDateTime extends com.fenvodex.trames.commun.TrameGetSetDateTime
{

}
