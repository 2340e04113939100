package com.fenvodex.trames;

import com.fenvodex.trames.consts.Protocols;

/**
 * A frame sent in turn on a bus (token, polling...), with the protocol it refers to.
 */
public interface Poolable {

	/**
	 * Protocol that this turn-taking frame refers to on the bus.
	 */
	Protocols getReferenceProtocol();
}
