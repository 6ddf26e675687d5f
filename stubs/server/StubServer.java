// Stand-in for the app's backend: a static file server (JDK HttpServer on 127.0.0.1) over the
// folder stubs/server, resolved from the working directory (the project root).
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class StubServer {
    private static String baseUrl;

    private StubServer() {
    }

    /** Serves stubs/server on the port (0 picks a free one) and returns its base URL; once per JVM. */
    public static synchronized String start(int port) throws IOException {
        if (baseUrl != null) {
            return baseUrl;
        }
        File root = new File("stubs/server");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}
