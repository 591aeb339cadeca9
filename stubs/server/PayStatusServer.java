/*
 * Small working replacement for the app's server, which can't be had here: it answers the splash's
 * pay-status request (GET /app/getPayStatusInfo?appCode=..&channelAbbreviation=..&appVersionCode=..)
 * with the ad switch that its settings file holds for that app code and channel, and with 404 for
 * an app code or channel it doesn't know. The file is read on each request, so edits apply at once.
 *
 *   java stubs/server/PayStatusServer.java [port, 8089] [settings, stubs/server/pay-status.properties]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class PayStatusServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String settings = args.length > 1 ? args[1] : "stubs/server/pay-status.properties";
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/app/getPayStatusInfo", exchange -> answer(exchange, settings));
        server.start();
        System.out.println("pay-status server on http://localhost:" + port + "/, settings " + settings);
    }

    private static void answer(HttpExchange exchange, String settings) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        Properties switches = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(settings), StandardCharsets.UTF_8)) {
            switches.load(reader);
        }
        String key = query.get("appCode") + "." + query.get("channelAbbreviation");
        String value = switches.getProperty(key);
        int status = value == null ? 404 : 200;
        String body = value == null
                ? "{\"code\":404,\"msg\":\"unknown app code or channel: " + key.replace("\"", "") + "\"}"
                : "{\"code\":200,\"msg\":\"success\",\"data\":{\"advertisingSwitch\":\"" + value.replace("\"", "") + "\"}}";
        System.out.println(exchange.getRequestURI() + " -> " + status + " " + body);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
