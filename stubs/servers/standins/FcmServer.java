// Stand-in for Firebase Cloud Messaging's legacy send endpoint (BuildConfig.FCM_API, what the app's
// NotificationRequest posts to): a small HTTP server on 127.0.0.1 that checks the
// "Authorization: key=<server key>" header and the {to, notification: {title, body}} JSON, records
// each message (token, title, body) for messages() and answers as FCM does.
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FcmServer {
    private final HttpServer server;
    private final String serverKey;
    private final List<Message> messages = new ArrayList<>();

    private FcmServer(String serverKey) throws IOException {
        this.serverKey = serverKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/fcm/send", this::handle);
        server.start();
    }

    /**
     * Accepts the messages signed with serverKey.
     */
    public static FcmServer start(String serverKey) throws IOException {
        return new FcmServer(serverKey);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/fcm/send";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<Message> messages() {
        return new ArrayList<>(messages);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!("key=" + serverKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            text(exchange, 401, "<HTML><HEAD><TITLE>Unauthorized</TITLE></HEAD><BODY><H1>Unauthorized</H1></BODY></HTML>");
            return;
        }
        Message message;
        try {
            JSONObject request = new JSONObject(ApiServer.body(exchange));
            JSONObject notification = request.getJSONObject("notification");
            // FCM's legacy endpoint also accepts messages without a notification object, such as
            // data-only ones; this stub answers those with 400.
            message = new Message(request.getString("to"), notification.optString("title"), notification.optString("body"));
        } catch (JSONException e) {
            text(exchange, 400, "JSON_PARSING_ERROR: " + e.getMessage());
            return;
        }
        long id;
        synchronized (this) {
            messages.add(message);
            id = messages.size();
        }
        JSONObject answer = new JSONObject();
        try {
            // Every message counts as delivered here, while FCM reports an unregistered or
            // malformed token as a failure with an error entry in results.
            answer.put("multicast_id", System.nanoTime()).put("success", 1).put("failure", 0).put("canonical_ids", 0)
                    .put("results", new JSONArray().put(new JSONObject().put("message_id", "0:" + id)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        ApiServer.send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void text(HttpExchange exchange, int status, String text) throws IOException {
        ApiServer.send(exchange, status, "text/plain", text.getBytes(StandardCharsets.UTF_8));
    }

    public static class Message {
        public final String token;
        public final String title;
        public final String body;

        Message(String token, String title, String body) {
            this.token = token;
            this.title = title;
            this.body = body;
        }
    }
}
