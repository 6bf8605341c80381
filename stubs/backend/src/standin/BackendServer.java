/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that answers the
 * paths of rest/ApiInterface.java and rest/APIs.java under /admin/ (form-encoded in, JSON out). It keeps its
 * state in memory (Store) and reads its catalogue from catalogue.json beside this folder; the catalogue's
 * pictures are the plain placeholders in images/ there, one per kind, served under /images/. It sends no SMS:
 * every OTP it issues is printed on its own output.
 *
 * Settings (system properties): standin.port (default 8088), standin.version (the app version it reports,
 * default 3.6), standin.catalogue (path of the data file), standin.refusing and standin.failing (a path that
 * answers status 0, or a text that is no JSON; none by default).
 */
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {

    /** One path of the API: works out the answer from the form fields and the store. */
    public interface Route {
        Object answer(Map<String, String> form);
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    final Store store;

    private BackendServer(int port, PrintStream out) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(out, "http://127.0.0.1:" + getPort() + "/");
        AccountApi.register(this);
        CatalogueApi.register(this);
        EnquiryApi.register(this);
        BookingApi.register(this);
        MemberApi.register(this);
        http.createContext("/", this::handle);
        http.createContext("/images/", this::image);
        http.start();
    }

    public static BackendServer start(int port, PrintStream out) throws IOException {
        return new BackendServer(port, out);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is pointed at (its api.base.url setting). */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/admin/";
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/admin/", "");
        Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
        form.putAll(parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Route route = routes.get(path);
        // A test's stand-in for a failing server: standin.refusing answers status 0, standin.failing no JSON.
        if (path.equals(System.getProperty("standin.refusing"))) {
            route = f -> Store.fail("Something went wrong");
        } else if (path.equals(System.getProperty("standin.failing"))) {
            route = f -> "Service Unavailable";
        }
        Object answer;
        int code = 200;
        synchronized (store) {
            try {
                answer = route == null ? Store.fail("Not found") : route.answer(form);
                if (route == null) {
                    code = 404;
                }
            } catch (RuntimeException e) {
                e.printStackTrace(store.out);
                answer = Store.fail("Something went wrong");
                code = 500;
            }
        }
        byte[] body = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        reply(exchange, code, answer instanceof String ? "text/plain" : "application/json", body);
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** A picture of the catalogue, /images/KIND/NAME: the placeholder of its kind. */
    private void image(HttpExchange exchange) throws IOException {
        Path file = store.images.resolve(exchange.getRequestURI().getPath().split("/")[2] + ".png");
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        reply(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.getInteger("standin.port", 8088), System.out);
        System.out.println("stand-in backend on " + server.baseUrl());
    }
}
