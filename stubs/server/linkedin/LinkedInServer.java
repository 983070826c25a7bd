// Stand-in of LinkedIn's sign-in server, a sign-in service that cannot be had here: the two
// endpoints the app calls (POST /oauth/v2/accessToken and GET /v2/userinfo) on the JDK's
// HttpServer with Gson, listening on 127.0.0.1, and the member's sign-in on the authorisation page
// as a call. It keeps the members that signed in, their one-time codes and their access tokens in
// memory for the life of its process. LinkedInRouting hands the app's requests to it.
package linkedin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class LinkedInServer {

    /** LinkedIn's access tokens last 60 days. */
    private static final int EXPIRES_IN_SECONDS = 60 * 24 * 60 * 60;

    private static final Gson gson = new Gson();

    private final HttpServer http;
    private final Map<String, JsonObject> members = new HashMap<>();
    private final Map<String, JsonObject> codes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();

    private LinkedInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "linkedin");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::exchange);
    }

    /** Starts a server on the port (0 = any free port) and returns it. */
    public static LinkedInServer start(int port) throws IOException {
        LinkedInServer server = new LinkedInServer(port);
        server.http.start();
        return server;
    }

    /** Where the server listens, without a trailing "/". */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The member signs in on the authorisation page; returns the one-time code the page redirects with. */
    public synchronized String authorize(String email, String givenName, String familyName) {
        JsonObject member = members.computeIfAbsent(email, key -> new JsonObject());
        if (!member.has("sub")) {
            member.addProperty("sub", UUID.randomUUID().toString());
        }
        member.addProperty("email", email);
        member.addProperty("given_name", givenName);
        member.addProperty("family_name", familyName);
        member.addProperty("name", givenName + " " + familyName);
        String code = UUID.randomUUID().toString();
        // A code here has no time limit, whereas LinkedIn's codes lapse soon after they are
        // issued.
        codes.put(code, member);
        return code;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            JsonObject reply;
            int status;
            byte[] body;
            synchronized (this) {
                if (route.equals("POST /oauth/v2/accessToken")) {
                    reply = accessToken(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                    status = reply.has("error") ? 400 : 200;
                } else if (route.equals("GET /v2/userinfo")) {
                    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                    JsonObject member = authorization == null || !authorization.startsWith("Bearer ")
                            ? null : tokens.get(authorization.substring("Bearer ".length()));
                    reply = member != null ? member : error("invalid_token", "The access token is unknown");
                    status = member != null ? 200 : 401;
                } else {
                    reply = error("not_found", "No such endpoint");
                    status = 404;
                }
                body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** A code is good for one token. */
    private JsonObject accessToken(Map<String, String> form) {
        if (!"authorization_code".equals(form.get("grant_type"))) {
            return error("unsupported_grant_type", "Only authorization_code is granted");
        }
        // The client_id, client_secret and redirect_uri in the form are never checked, unlike
        // LinkedIn, which rejects a request whose values do not match the app.
        JsonObject member = codes.remove(form.get("code"));
        if (member == null) {
            return error("invalid_grant", "The authorization code is unknown or was used");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, member);
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", token);
        // No token here ever lapses despite this value; each stays valid for the life of the
        // process.
        reply.addProperty("expires_in", EXPIRES_IN_SECONDS);
        return reply;
    }

    private static JsonObject error(String error, String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", error);
        reply.addProperty("error_description", description);
        return reply;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
