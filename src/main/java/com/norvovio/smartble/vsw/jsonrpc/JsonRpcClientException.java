package com.norvovio.smartble.vsw.jsonrpc;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Erreur d'un appel JSON-RPC : le code et le message de l'erreur, et ses données.
 */
public class JsonRpcClientException extends RuntimeException
{
	private final long code;
	private final JsonNode data;

	/**
	 * This exception is unchecked. The message is the error's own text, and data may be null.
	 */
	public JsonRpcClientException(long code, String message, JsonNode data)
	{
		super(message);
		this.code = code;
		this.data = data;
	}

	public long getCode()
	{
		return code;
	}

	public JsonNode getData()
	{
		return data;
	}
}
