/*
 * Reuses the microLE message setting frame under i2voice types 22288 and 22289.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 22288, answerType = 22289)
public class TrameSetMessages extends com.fenvodex.trames.microLE.TrameSetMessages
{

}
