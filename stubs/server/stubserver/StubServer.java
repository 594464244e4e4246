package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's servers, which can't be reached from here: the settings server, the
 * more-apps server and the live-matches feed. It serves a data folder on 127.0.0.1 and answers by
 * the request's path, so the app reaches it through http.proxyHost/http.proxyPort with its own
 * absolute URLs:
 * <ul>
 * <li>POST /VideoCall/api/setting, form field "package": the file
 * VideoCall/api/setting/&lt;package&gt;.json, which holds {"package": {...}}; 404 for a package
 * that has none.</li>
 * <li>GET /&lt;path&gt; (MoreApp/api/recent/app, MoreApp/public/&lt;logo&gt;,
 * cbzios/match/livematches): the file at that path; 404 when there is none.</li>
 * </ul>
 * Run it alone with: java stubs/server/stubserver/StubServer.java &lt;data folder&gt; [port]
 */
public final class StubServer {

    private static final String SETTING = "/VideoCall/api/setting";

    private StubServer() {
    }

    public static HttpServer start(Path data, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = null;
        if ("POST".equals(exchange.getRequestMethod()) && SETTING.equals(path)) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            file = data.resolve(SETTING.substring(1)).resolve(formField(form, "package") + ".json");
        } else if ("GET".equals(exchange.getRequestMethod())) {
            file = data.resolve(path.substring(1));
        }
        if (file == null || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type",
                file.toString().endsWith(".png") ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("stand-in server on 127.0.0.1:" + server.getAddress().getPort());
    }
}
