/*
 * Reuses the common password setting frame under i2voice types 22404 and 22405.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 22404, answerType = 22405)
public class TrameSetPassword extends com.fenvodex.trames.commun.TrameSetPassword
{

}
