// Stand-in for the VSW server (the remote JSON-RPC server of the app's account and cloud jobs), which
// cannot be reached from here: a small working replacement written from the app's callers. It
// answers JsonRpcClient's TrameJsonRpcGateway frames on 127.0.0.1, from the accounts and rows of a
// VswStore kept in memory.
package vswstub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fenvodex.trames.ByteBufferLogger;
import com.fenvodex.trames.TrameTools;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataJsonRpcGateway;
import com.fenvodex.trames.dataDefinition.srvAlarm.DataJsonRpcGatewayAnswer;
import com.fenvodex.trames.srvAlarm.TrameJsonRpcGateway;
import com.fenvodex.trames.srvAlarm.answer.TrameJsonRpcGatewayAnswer;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

/**
 * The server: one thread per client reads FDI frames cut by their length field, as the app's
 * TrameReader does; each JSON-RPC 2.0 request of a TrameJsonRpcGateway frame (0xEE0A) is answered
 * by a TrameJsonRpcGatewayAnswer (0xEE0B, errCode 1, compressed as the request) carrying the
 * response with the request's id. Methods: user.login, user.check, user.createAccount,
 * user.changePassword, synchronize.askVsw, synchronize.fromSmart, synchronize.cancelInsert (see
 * VswStore). {@link #store()} lets a test fill or read it.
 */
public final class VswServer {

    public static final int DEFAULT_PORT = 8527;

    private static final VswStore STORE = new VswStore();
    private static ServerSocket server;

    private VswServer() {
    }

    /** Runs the server until the process ends. Argument: the port, 8527 by default. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        new CountDownLatch(1).await();
    }

    /**
     * Listens on 127.0.0.1, on any free port if {@code port} is 0, and gives the bound port. Does
     * nothing but give the port if the server runs already.
     */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            ServerSocket s = new ServerSocket();
            s.setReuseAddress(true);
            s.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            server = s;
            Thread t = new Thread(() -> accept(s), "VswServer");
            t.setDaemon(true);
            t.start();
            log("listening on 127.0.0.1:" + s.getLocalPort());
        }
        return server.getLocalPort();
    }

    public static VswStore store() {
        return STORE;
    }

    private static void accept(ServerSocket s) {
        while (!s.isClosed()) {
            try {
                Socket c = s.accept();
                Thread t = new Thread(() -> serve(c), "VswServer " + c.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // a failed accept; the next one is tried
            }
        }
    }

    private static void serve(Socket c) {
        log("client " + c.getPort() + " connected");
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(c.getInputStream()));
            OutputStream out = c.getOutputStream();
            byte[] frame;
            while ((frame = readFrame(in)) != null) {
                byte[] answer = answer(frame);
                if (answer != null) {
                    out.write(answer);
                    out.flush();
                }
            }
        } catch (IOException e) {
            // reset, or cut in the middle of a frame
        } finally {
            close(c);
            log("client " + c.getPort() + " disconnected");
        }
    }

    /**
     * The next request frame: a start code, the type 0xEE0A and the frame's whole length (bytes 1-2
     * and 3-4, little endian). Bytes that start no such frame are skipped. Null at the end of the
     * stream.
     */
    private static byte[] readFrame(DataInputStream in) throws IOException {
        byte[] head = new byte[5];
        int b;
        while ((b = in.read()) >= 0) {
            if (TrameTools.isStartCode((byte) b, null)) {
                head[0] = (byte) b;
                in.mark(4);
                in.readFully(head, 1, 4);
                int type = (head[1] & 0xFF) | (head[2] & 0xFF) << 8;
                int size = (head[3] & 0xFF) | (head[4] & 0xFF) << 8;
                if (type == 0xEE0A && size > 5) {
                    byte[] frame = Arrays.copyOf(head, size);
                    in.readFully(frame, 5, size - 5);
                    return frame;
                }
                in.reset();
            }
        }
        return null;
    }

    /** The answer frame to a request frame; null for a bad frame and for a notification. */
    private static byte[] answer(byte[] frame) {
        TrameJsonRpcGateway request = new TrameJsonRpcGateway();
        if (!request.fromBytes(frame)) {
            log("frame ignored: " + ByteBufferLogger.toHexaString(frame, 16));
            return null;
        }
        DataJsonRpcGateway data = request.getRequest();
        String json = respond(data.json.getValue());
        if (json == null) {
            return null;
        }
        TrameJsonRpcGatewayAnswer reply = new TrameJsonRpcGatewayAnswer();
        reply.setTrameNum(request.getTrameNum());
        DataJsonRpcGatewayAnswer answer = reply.getRequest();
        answer.errCode.setValue(1);
        answer.version.setValue(data.version.intValue());
        answer.source.setValue(data.target.getValue());
        answer.target.setValue(data.source.getValue());
        answer.compress.setValue(data.compress.intValue());
        answer.json.setValue(json);
        return reply.getBytes();
    }

    /** The JSON-RPC response to a request; null for a notification (no id). */
    private static String respond(String json) {
        JsonNode request;
        try {
            request = VswStore.MAPPER.readTree(json);
        } catch (IOException e) {
            log("not JSON: " + json);
            return error(NullNode.getInstance(), -32700, "Parse error").toString();
        }
        JsonNode id = request.get("id");
        String method = request.path("method").asText();
        ObjectNode response;
        try {
            JsonNode result = STORE.call(method, request.path("params").path(0));
            response = VswStore.MAPPER.createObjectNode();
            response.set("id", id); // first, where the frame classes look for it
            response.put("jsonrpc", "2.0");
            response.set("result", result);
            log(method + " -> ok");
        } catch (VswStore.RpcError e) {
            response = error(id, e.code, e.getMessage());
            log(method + " -> error " + e.code + " " + e.getMessage());
        } catch (RuntimeException e) {
            response = error(id, -32602, "Invalid request: " + e);
            log(method + " -> " + e);
        }
        return id == null ? null : response.toString();
    }

    /** An error response; "id" comes first, where the frame classes look for it. */
    private static ObjectNode error(JsonNode id, long code, String message) {
        ObjectNode response = VswStore.MAPPER.createObjectNode();
        response.set("id", id);
        response.put("jsonrpc", "2.0");
        response.putObject("error").put("code", code).put("message", message);
        return response;
    }

    private static void close(Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private static void log(String s) {
        System.out.println("[VswServer] " + s);
    }
}
