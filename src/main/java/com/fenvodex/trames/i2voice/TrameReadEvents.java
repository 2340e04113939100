/*
 * Reuses the microLE event read frame under i2voice types 22308 and 22309.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 22308, answerType = 22309)
public class TrameReadEvents extends com.fenvodex.trames.microLE.TrameReadEvents
{

}
