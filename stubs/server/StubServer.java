/*
 * Small replacement for the app's server, which can't be reached from here. It answers
 * GET /api/v2/initial-request from data/<X-BUNDLE>.json (400 without the header, 404 for a bundle
 * with no file) and serves the maps and images under files/ as /files/<name>. "${BASE}" in a data
 * file becomes this server's own address, so the URLs it lists point back at it.
 *
 * Run: java stubs/server/StubServer.java [port]   (default 8765, the app's base_url setting)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StubServer {
    private static final Path ROOT = Paths.get(System.getProperty("stub.root", "stubs/server"));

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/v2/initial-request", StubServer::initialRequest);
        server.createContext("/files/", StubServer::file);
        server.start();
        System.out.println("Stub server on http://localhost:" + port + "/");
    }

    private static void initialRequest(HttpExchange exchange) throws IOException {
        String bundle = exchange.getRequestHeaders().getFirst("X-BUNDLE");
        if (bundle == null || bundle.isEmpty()) {
            send(exchange, 400, "text/plain", "X-BUNDLE header missing".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path data = ROOT.resolve("data").resolve(bundle + ".json").normalize();
        if (!data.startsWith(ROOT.resolve("data")) || !Files.isRegularFile(data)) {
            send(exchange, 404, "text/plain", ("no data for " + bundle).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String json = new String(Files.readAllBytes(data), StandardCharsets.UTF_8).replace("${BASE}", base);
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange exchange) throws IOException {
        Path files = ROOT.resolve("files");
        Path file = files.resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
        if (!file.startsWith(files) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = file.toString().endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
