// Stand-in for the resource API's server: serves res_data.json by tag, keyword and page over local HTTP.
package stark.common.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LocalResServer {

    /** Starts the server on this machine's loopback at a free port and returns its base URL. */
    public static String start() {
        try {
            // Each entry is a StkResBean plus "tags", the ids of the tags it is listed under.
            JsonArray items = JsonParser.parseReader(new InputStreamReader(
                    LocalResServer.class.getResourceAsStream("res_data.json"), StandardCharsets.UTF_8)).getAsJsonArray();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/api/tag/getTagResourceList/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                JsonPrimitive tag = new JsonPrimitive(path.substring(path.lastIndexOf('/') + 1));
                JsonArray found = new JsonArray();
                for (JsonElement item : items) {
                    if (item.getAsJsonObject().getAsJsonArray("tags").contains(tag)) {
                        found.add(item);
                    }
                }
                reply(exchange, page(found, query(exchange)));
            });
            server.createContext("/api/resource/search", exchange -> {
                Map<String, String> query = query(exchange);
                String keyword = query.get("keyword");
                JsonArray found = new JsonArray();
                for (JsonElement item : items) {
                    JsonObject bean = item.getAsJsonObject();
                    if (bean.get("name").getAsString().contains(keyword) || bean.get("desc").getAsString().contains(keyword)) {
                        found.add(item);
                    }
                }
                JsonObject set = new JsonObject();
                set.add("articleList", page(found, query));
                reply(exchange, set);
            });
            // Started from a daemon thread, whose kind the server's dispatcher thread takes on, so the
            // server never keeps the process alive.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Page numbers start at 1; a page below 1 is the first page. */
    private static JsonArray page(JsonArray found, Map<String, String> query) {
        int size = Integer.parseInt(query.get("pageSize"));
        int from = (Math.max(Integer.parseInt(query.get("page")), 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, found.size()); i++) {
            page.add(found.get(i));
        }
        return page;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void reply(HttpExchange exchange, JsonElement json) throws IOException {
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
