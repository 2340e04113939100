/*
 * Contract for turning a JSON-RPC error object into a Throwable the caller can throw.
 */
package com.norvovio.smartble.vsw.jsonrpc;

import com.fasterxml.jackson.databind.node.ObjectNode;

public interface ExceptionResolver
{
	Throwable resolveException(ObjectNode errorObject);
}
