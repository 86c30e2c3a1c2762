// Stand-in for the outside servers the app talks to (the game's server, XianWan's list API,
// the Duoyou task list and downloads): serves the files of a data folder on 127.0.0.1.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StubServer {
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: StubServer <port> <data folder>");
            System.exit(2);
        }
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("StubServer on http://127.0.0.1:" + server.getAddress().getPort()
                + "/ serving " + args[1]);
    }

    public static HttpServer start(int port, File dataDir) throws IOException {
        File root = dataDir.getCanonicalFile();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, root));
        server.start();
        return server;
    }

    /**
     * Method, query, form and the oaid header are only printed; the answer depends on the URL path
     * alone, so requests that differ only in their parameters get the same file from the data
     * folder.
     */
    private static void handle(HttpExchange exchange, File root) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String line = method + " " + path + " query=" + (query == null ? "" : query);
            if ("POST".equals(method)) {
                line += " form=" + body;
            }
            if (exchange.getRequestHeaders().containsKey("oaid")) {
                line += " oaid=" + exchange.getRequestHeaders().getFirst("oaid");
            }
            System.out.println(line);

            File file = new File(root, path).getCanonicalFile();
            if (!file.toPath().startsWith(root.toPath()) || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] data = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
            if (data.length == 0) {
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, data.length);
            exchange.getResponseBody().write(data);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json") || !name.contains(".")) {
            return "application/json";
        }
        if (name.endsWith(".html")) {
            return "text/html";
        }
        return "application/octet-stream";
    }
}
