package com.fenvodex.trames;

import com.fenvodex.trames.dataDefinition.IDataDefinitionAnswer;

/**
 * A frame that carries an answer: the same data object serves as its request and its answer, so
 * it can be built to bytes (the sending side) and read from bytes (the receiving side).
 */
public abstract class AbstractTrameAnswer<A extends IDataDefinitionAnswer> extends AbstractTrame<A, A> {

	public AbstractTrameAnswer(A answer) {
		// Request and answer are one object, so setting a request field changes the answer too.
		super(answer, answer);
	}
}
