/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server on the JDK's own
 * HttpServer and Gson, on loopback. Its port is the system property port, by default 8080, which
 * RetrofitClient's default base URL names. It reads the registered numbers with their passwords and
 * each subdomain's support number from data.json (system property data) and keeps password resets
 * in memory. A verification code is printed here in place of an SMS.
 *
 * Run from the project's root: java -cp <gson jar> stubs/server/StubServer.java (start.sh does).
 */
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class StubServer {

    static final String ADD_POINT_PAGE = "<!DOCTYPE html><html><body><h1>Add Point</h1>"
            + "<button onclick=\"Android.closeWebView()\">Close</button></body></html>";

    static class Data {
        Map<String, String> passwords;
        Map<String, String> support;
    }

    static final Gson gson = new Gson();
    static final SecureRandom random = new SecureRandom();
    static final Map<String, String> codes = new ConcurrentHashMap<>();
    static Data data;

    public static void main(String[] args) throws IOException {
        data = gson.fromJson(Files.readString(Path.of(System.getProperty("data", "stubs/server/data.json"))), Data.class);
        data.passwords = new ConcurrentHashMap<>(data.passwords);
        int port = Integer.getInteger("port", 8080);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/login_check", exchange -> answer(exchange, StubServer::loginCheck));
        server.createContext("/whatsapp", exchange -> answer(exchange, StubServer::whatsapp));
        server.createContext("/forget", exchange -> answer(exchange, StubServer::forget));
        server.createContext("/add_point", exchange -> send(exchange, "text/html", ADD_POINT_PAGE));
        server.start();
        System.out.println("Stub server listening on port " + port);
    }

    static JsonObject loginCheck(JsonObject request) {
        boolean registered = data.passwords.containsKey(field(request, "number"));
        return reply(registered, registered ? "Registered" : "Not registered");
    }

    static JsonObject whatsapp(JsonObject request) {
        String number = data.support.get(field(request, "subdomain"));
        return number != null ? reply(true, number) : reply(false, "Unknown subdomain");
    }

    /** Without a code, sends a fresh code to a registered number; with one, resets the password. */
    static JsonObject forget(JsonObject request) {
        String number = field(request, "number");
        String otp = field(request, "otp");
        if (otp.isEmpty()) {
            if (!data.passwords.containsKey(number)) {
                return reply(false, "Number not registered");
            }
            String code = String.format("%04d", random.nextInt(10000));
            codes.put(number, code);
            System.out.println("SMS to " + number + ": your verification code is " + code);
            return reply(true, "Verification code sent");
        }
        if (!codes.remove(number, otp)) {
            return reply(false, "Invalid verification code");
        }
        data.passwords.put(number, field(request, "password"));
        return reply(true, "Password changed");
    }

    static String field(JsonObject request, String name) {
        return request != null && request.has(name) ? request.get(name).getAsString() : "";
    }

    static JsonObject reply(boolean status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    static void answer(HttpExchange exchange, Function<JsonObject, JsonObject> handler) throws IOException {
        JsonObject request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        send(exchange, "application/json", gson.toJson(handler.apply(request)));
    }

    static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
