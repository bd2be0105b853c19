import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

/**
 * Stand-in for the app's config server, which can't be had; not part of the app. GET /images/NAME
 * answers the icon images/NAME beside it (404 when missing), any other GET config.json beside it;
 * a POSTed token is appended to tokens.txt beside it and answered 200.
 * The app's settings splash_url, encry_url and icon_url point at it.
 * Start: java stubs/server/ConfigServer.java [folder of config.json] [port, 8089]
 */
public class ConfigServer {
    public static void main(String[] args) throws IOException {
        Path dir = Path.of(args.length > 0 ? args[0] : "stubs/server");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> {
            byte[] answer = new byte[0];
            int status = 200;
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/images/")) {
                Path icon = dir.resolve(path.substring(1));
                if (Files.isRegularFile(icon)) {
                    answer = Files.readAllBytes(icon);
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                } else {
                    status = 404;
                }
            } else if ("POST".equals(exchange.getRequestMethod())) {
                String token = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Files.writeString(dir.resolve("tokens.txt"), token + "\n",
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } else {
                answer = Files.readAllBytes(dir.resolve("config.json"));
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.out.println("Config server on http://localhost:" + port + "/, serving " + dir.resolve("config.json"));
    }
}
