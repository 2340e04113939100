/*
 * Turns the error object of a JSON-RPC response into a JsonRpcClientException. It keeps no state,
 * so one shared INSTANCE serves every caller.
 */
package com.norvovio.smartble.vsw.jsonrpc;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Fait de l'erreur d'une réponse JSON-RPC ({"code", "message", "data"}) une JsonRpcClientException.
 */
public class DefaultExceptionResolver implements ExceptionResolver
{
	public static final DefaultExceptionResolver INSTANCE = new DefaultExceptionResolver();

	@Override
	public Throwable resolveException(ObjectNode response)
	{
		JsonNode error = response.get("error");

		// A missing code becomes 0 and a missing message becomes "". The data node is passed on as
		// found, null when absent.
		return new JsonRpcClientException(
				error.has("code") ? error.get("code").asLong() : 0,
				error.has("message") ? error.get("message").asText() : "",
				error.get("data"));
	}
}
