/*
 * Carries JSON-RPC 2.0 calls over a TrameReader connection. Each call is serialized to JSON and
 * wrapped in a TrameJsonRpcGateway frame tagged with a per-install device id. A call with an id is
 * sent and waited on; a call without one is pushed. invoke takes a one-permit semaphore, builds
 * the text with getRequest, sends it through internalWriteRequest and parses the answer with
 * readResponse. readResponse checks the id, maps error objects through DefaultExceptionResolver
 * and converts the result to the requested type. The device id is generated once and then read
 * back from SharedPreferences, so it stays the same across restarts.
 */
package com.norvovio.smartble.vsw.jsonrpc;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.norvovio.smartble.datamanager.Tools;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.vsw.Config;
import com.norvovio.smartble.vsw.reader.TrameReader;
import com.norvovio.smartble.vsw.reader.listeners.CanTryConnectListener;
import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataJsonRpcGateway;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataJsonRpcGatewayAnswer;
import com.fenvodex.trames.srvAlarm.TrameJsonRpcGateway;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class JsonRpcClient
{
	private static final String JSON_RPC_VERSION = "2.0";

	private static final ObjectMapper mapper = Tools.getJsonMapper();

	private final String TAG = this.getClass().getSimpleName();

	/**
	 * One permit, so only one invoke waits on the connection at a time; invokeNotification does
	 * not take it.
	 */
	private final Semaphore sem = new Semaphore(1);

	private final Context context;

	private TrameReader reader;

	private final String devId;

	/**
	 * In milliseconds; applied whenever a caller passes a timeout of zero or less.
	 */
	private static final int DEFAUT_REQUEST_TIMEOUT = 20000;

	//les codes d'erreurs qui peuvent remonter NO_ANSWER remonte lorsque le serveur ne répond pas
	@SuppressWarnings("WeakerAccess")
	public final static long ERR_NO_ANSWER = 30000; //Pas de réponse du serveur

	@SuppressWarnings("WeakerAccess")
	public final static long ERR_APPLICATION = 9999; //Impossible d'exécuter cette commande

	@SuppressWarnings("WeakerAccess")
	public final static long ERR_ACCESS_DENIED = 2000; //accès au device refusé

	@SuppressWarnings("WeakerAccess")
	public final static long ERR_CALLMODULE_UNKNOWN = 3000; //impossible d'appeler cette méthode

	public final static long ERR_AUTHENTIFICATION_FAIL = 40600; //autentification échouée

	public final static long ERR_BAD_USAGE = 40000; //impossible d'appeler cette méthode

	public final static long ERR_CREATE_DATABASE_FAIL = 40200; //la création à échouée

	public final static long ERR_CREATE_USER_FAIL = 40100; //la création à échouée

	public final static long ERR_USER_ALREADY_EXISTS = 40400; //l'utilisateur existe déjà

	public final static long ERR_USER_NOT_EXISTS = 40500; //l'utilisateur n'existe pas

	public final static long ERR_INVALIDATE_USER = 40300; //l'utilisateur à été invalidé ou est en attente

	@SuppressWarnings("WeakerAccess")
	public final static long ERR_DEVICE_UNKNOWN = 4000; //le périphérique n'existe pas

	@SuppressWarnings("WeakerAccess")
	public final static long ERR_SYNCHRO_INDICE = 60000; //L'indice de synchro ne correspond pas

	@SuppressWarnings("WeakerAccess")
	public final static long ERR_DEVICE_EXPECTED_TYPE = 4010; //le périphérique est d'un type inattendu


	public JsonRpcClient(Context context)
	{
		this.context = context;
		this.reader = new TrameReader();
		// The reader asks this listener before trying to connect, and the answer is whether
		// Tools.internetAvailable reports a network.
		this.reader.addCanTryConnectListener(new CanTryConnectListener()
		{
			@Override
			public boolean canConnect(TrameReader reader)
			{
				return Tools.internetAvailable(context);
			}
		});

		SharedPreferences sp = this.context.getSharedPreferences("internalSmartBleSettings", Context.MODE_PRIVATE);
		String value = sp.getString("devId", "");
		// Empty only on first run; the generated id is then written with commit, which blocks
		// until stored.
		if (value.isEmpty())
		{
			value = getNewDevId();
			SharedPreferences.Editor edit = sp.edit();
			edit.putString("devId", value);
			edit.commit();
		}

		this.devId = value;
	}

	private String getNewDevId()
	{
		Calendar expectedDate = Calendar.getInstance();

		// Year offset modulo 15 fits in the top 4 bits, so res stays below 2^32 and %08X always
		// yields eight hex digits. Worked example: offset 2, day 1 and every other field zero
		// gives 0x20000000 | 0x80000 = "20080000".
		long res = (expectedDate.get(Calendar.YEAR) - 2018) % 15; //on veut juste 4 bits pour l'année

		res = res << 28; //on prend les 4 premier bits pour l'année 0 -> 2018

		res |= expectedDate.get(Calendar.DAY_OF_YEAR) << 19; //on prend les 9 bits suivants pour le jour

		res |= expectedDate.get(Calendar.HOUR_OF_DAY) << 14; //on prend les 5 bits suivants pour l'heure

		res |= expectedDate.get(Calendar.MINUTE) << 8; //on prend les 6 bits suivants pour la minute

		res |= expectedDate.get(Calendar.SECOND) << 2; //on prend les 6 bits suivants pour la secondes

		res |= expectedDate.get(Calendar.MILLISECOND) & 0b11; //on prend 2 bits des millisecondes juste pour les rendre un peu plus unique ;)

		return String.format("%08X", res);
	}

	public <T> T invoke(String methodName, Object[] parameters, Class<T> type, String id, int timeout) throws Throwable
	{
		T result = null;
		// If the permit is not free within 10 s, nothing is sent and null is returned.
		if (sem.tryAcquire(10000, TimeUnit.MILLISECONDS))
		{
			try
			{
				LOGService.i(TAG, methodName + " start");
				// An empty id is replaced by nanoTime, while a null id passes through.
				// internalWriteRequest then pushes it as a notification and returns null, so the
				// result is null.
				if (id != null && id.isEmpty())
					id = Long.toString(System.nanoTime());
				String response = internalWriteRequest(methodName, parameters, id, timeout);
				// Null when the gateway answer errCode is not 1 or when encoding failed.
				if (response != null)
					result = (T) readResponse(type, response, id);
			} finally
			{
				sem.release();
				LOGService.i(TAG, methodName + " end");
			}
		}

		return result;
	}

	public <T> T invoke(String methodName, Object[] parameters, Class<T> type, String id) throws Throwable
	{
		// -1 selects DEFAUT_REQUEST_TIMEOUT.
		return invoke(methodName, parameters, type, id, -1);
	}

	public <T> T invoke(String methodName, Object[] parameters, Class<T> type, int timeout) throws Throwable
	{
		// "" makes invoke generate a nanoTime id, so a reply is awaited.
		return invoke(methodName, parameters, type, "", timeout);
	}

	public <T> T invoke(String methodName, Object[] parameters, Class<T> type) throws Throwable
	{
		return invoke(methodName, parameters, type, "");
	}

	public <T> T invoke(String methodName, Class<T> type, String id) throws Throwable
	{
		return invoke(methodName, null, type, id);
	}

	public <T> T invoke(String methodName, Class<T> type) throws Throwable
	{
		return invoke(methodName, null, type, "");
	}

	/**
	 * A null id omits "id" from the JSON and the frame is pushed without waiting. This path never
	 * reaches the throw for a missing answer.
	 */
	public void invokeNotification(String methodName, Object[] parameters)
	{
		internalWriteRequest(methodName, parameters, null, -1);
	}

	private String internalWriteRequest(String methodName, Object parameters, String id, int timeout) throws JsonRpcClientException
	{
		try
		{
			if (id != null && id.isEmpty())
				id = Long.toString(System.nanoTime());
			String json = getRequest(id, methodName, parameters);

			if (timeout <= 0)
				timeout = DEFAUT_REQUEST_TIMEOUT;

			TrameJsonRpcGateway request = new TrameJsonRpcGateway();
			request.getRequest().source.setValue(this.devId);
			// The length is the UTF-8 byte count rather than the character count; for example "é"
			// counts as 2.
			request.getRequest().jsonLength.setValue(json.getBytes("UTF-8").length);
			request.getRequest().json.setValue(json);
			request.getRequest().compress.setValue(1);


			String response = null;
			if (id == null)
			{
				push(request);
			} else
			{
				// On a false return (no answer, or not connected) the caller gets ERR_NO_ANSWER.
				if (!send(request, timeout, 1)) //20s par défaut pour répondre
				{
					LOGService.d(TAG, "Pas de réponse après " + DEFAUT_REQUEST_TIMEOUT + " ms");
					JsonRpcClientException ex = new JsonRpcClientException(ERR_NO_ANSWER, "Pas de réponse du serveur ou problème de connexion", null);
					throw ex;
				}
				// Only errCode 1 yields a response body; any other value returns null without an
				// exception.
				if (request.getAnswer().errCode.intValue() == 1)
				{
					response = request.getAnswer().json.toString();
				}
			}

			return response;
		} catch (UnsupportedEncodingException e)
		{
			LOGService.d(TAG, "internalWriteRequest problème UTF8", e);
		}
		return null;
	}

	private boolean send(AbstractTrame request, int timeout, int retries)
	{
		// Host and port are read from Config on every send or push before the reader is started.
		start();

		// Per the inline comment, state 2 means connected; in any other state the request is not
		// sent.
		if (this.reader.getState() == 2) // connecté
			return this.reader.send(request, timeout, retries);
		return false;
	}

	private void push(AbstractTrame request)
	{
		start();
		this.reader.push(request);
	}

	private void start()
	{
		String host = Config.getString("jrpc.host");
		int port = Config.getInt("jrpc.port");

		this.reader.start(new InetSocketAddress(host, port));
	}

	/**
	 * Checks run in order. Non-object JSON and a mismatched id throw JsonRpcClientException with
	 * code 0, and an error member is thrown next, so it wins over any result. A missing or null
	 * result gives null.
	 */
	private Object readResponse(Type returnType, String responseJson, String expectedResponseId) throws Throwable
	{

		JsonNode jsonRoot = mapper.readValue(responseJson, JsonNode.class);
		if (!jsonRoot.isObject())
		{
			throw new JsonRpcClientException(0, "Invalid JSON-RPC response", jsonRoot);
		}

		ObjectNode jsonObject = ObjectNode.class.cast(jsonRoot);

		if (expectedResponseId != null)
		{
			// Ids are compared as text, so a numeric 7 in the reply matches the expected "7".
			if (!jsonObject.has("id") || jsonObject.get("id") == null || !jsonObject.get("id").asText().equals(expectedResponseId))
			{
				String responseId = jsonObject.get("id") == null ? "null" : jsonObject.get("id").asText();
				throw new JsonRpcClientException(0, "Invalid JSON-RPC response id :" + '"'
						+ responseId + '"' + " != " + '"' + expectedResponseId + '"', jsonRoot);
			}
		}

		if (jsonObject.has("error") && jsonObject.get("error") != null && !jsonObject.get("error").isNull())
		{
			throw DefaultExceptionResolver.INSTANCE.resolveException(jsonObject);
		}

		if (jsonObject.has("result") && !jsonObject.get("result").isNull() && jsonObject.get("result") != null)
		{
			if (returnType == null)
				return null;
			JsonParser jsonParser = mapper.treeAsTokens(jsonObject.get("result"));
			// Jackson builds the target type from the Type, so the tokens of "result" are bound to
			// the caller's class.
			JavaType returnJavaType = TypeFactory.defaultInstance().constructType(returnType);
			return mapper.readValue(jsonParser, returnJavaType);
		}

		return null;
	}

	public static String getRequest(String id, String methodName, Object parameters)
	{
		// A new mapper per call, so this date pattern applies only to Date values in params.
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		mapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
		ObjectNode request = mapper.createObjectNode();
		if (id != null)
			request.put("id", id);
		request.put("jsonrpc", JSON_RPC_VERSION);
		request.put("method", methodName);

		ArrayNode params;
		// Arrays and collections become positional params, and an empty one omits "params"
		// entirely. For example, id "7", "sum" and {1,2} give
		// {"id":"7","jsonrpc":"2.0","method":"sum","params":[1,2]}.
		if (parameters != null && parameters.getClass().isArray())
		{
			Object[] args = Object[].class.cast(parameters);
			if (args.length > 0)
			{
				params = new ArrayNode(mapper.getNodeFactory());
				for (Object param : args)
				{
					params.add(mapper.valueToTree(param));
				}
				request.set("params", params);
			}
		} else if (parameters != null && Collection.class.isInstance(parameters))
		{
			Collection<?> paramsCollection = Collection.class.cast(parameters);
			if (!paramsCollection.isEmpty())
			{
				params = new ArrayNode(mapper.getNodeFactory());
				for (Object param : paramsCollection)
				{
					params.add(mapper.valueToTree(param));
				}
				request.set("params", params);
			}
		} else if (parameters != null && Map.class.isInstance(parameters))
		{
			// A non-empty map becomes named params as a JSON object.
			Map<?, ?> paramsMap = Map.class.cast(parameters);
			if (!paramsMap.isEmpty())
			{
				request.set("params", mapper.valueToTree(parameters));
			}
		} else if (parameters != null)
		{
			// Any other non-null object is serialized as-is into "params".
			request.set("params", mapper.valueToTree(parameters));
		}

		return request.toString();
	}

	public static String getRequest(String methodName, Object parameters)
	{
		// Unlike invoke, the empty id is not replaced here, so the request carries "id":"".
		return getRequest("", methodName, parameters);
	}
}
