/*
 * Reuses the common frame unchanged, registering it under i2voice request type 22422 and answer
 * type 22423.
 */
package com.fenvodex.trames.i2voice;

import com.fenvodex.trames.TrameAnnotation;

@TrameAnnotation(requestType = 22422, answerType = 22423)
public class TrameAskIdentReadWriteDBProg extends com.fenvodex.trames.commun.TrameAskIdentReadWriteDBProg
{

}
