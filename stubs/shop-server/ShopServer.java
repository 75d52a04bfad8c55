/*
 * Stand-in for the shop's backend (the ShopSupport server, the live server and the H5 site), which
 * cannot be had here. It is not the real server: it computes and invents nothing. It answers each
 * call from a JSON file that the user puts in a data folder, named after the call's method
 * ("ShopSupport.GetNewGuiderHome.json"; a live-server call is named by the last part of its path,
 * "getLiveStatus.json"), and sends that file as it is. A call with no such file gets the plain
 * success {"Code":"000","Message":"","Result":""}. A GET is served as a file from the same folder
 * (an H5 page, an image), by its path. Every request is logged to standard output with its form
 * parameters.
 *
 * It listens on 127.0.0.1 and also works as a plain HTTP proxy, so the app's own host names
 * (shopsupport.shop.example, liveserver.shop.example, m.shop.example) reach it when the JVM runs
 * with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 *
 * Run: java stubs/shop-server/ShopServer.java DATA_FOLDER [PORT]   (JDK 11+, no dependencies;
 * PORT defaults to 8099).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ShopServer {
    static final String PLAIN_SUCCESS = "{\"Code\":\"000\",\"Message\":\"\",\"Result\":\"\"}";

    private final Path dataFolder;

    ShopServer(Path dataFolder) {
        this.dataFolder = dataFolder;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java ShopServer.java DATA_FOLDER [PORT]");
            System.exit(2);
        }
        Path folder = Paths.get(args[0]).toAbsolutePath().normalize();
        if (!Files.isDirectory(folder)) {
            System.err.println("not a folder: " + folder);
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8099;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ShopServer shop = new ShopServer(folder);
        server.createContext("/", shop::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("shop-server: 127.0.0.1:" + port + ", data " + folder);
    }

    void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestURI().getHost() != null ? exchange.getRequestURI().getHost()
                    : exchange.getRequestHeaders().getFirst("Host");
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod())) {
                serveFile(exchange, host, path);
            } else {
                answerCall(exchange, host, path);
            }
        } catch (RuntimeException e) {
            System.out.println("  failed: " + e);
            send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answerCall(HttpExchange exchange, String host, String path) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Map<String, String> form = parseForm(body);
        if (exchange.getRequestURI().getRawQuery() != null) {
            form.putAll(parseForm(exchange.getRequestURI().getRawQuery()));
        }
        String method = form.get("Method");
        if (method == null || method.isEmpty()) {
            method = path.substring(path.lastIndexOf('/') + 1);
        }
        Path file = method.isEmpty() ? null : inFolder(method + ".json");
        boolean found = file != null && Files.isRegularFile(file);
        StringBuilder log = new StringBuilder();
        log.append(exchange.getRequestMethod()).append(' ').append(host).append(path).append("  ").append(method)
                .append(" -> ").append(found ? dataFolder.relativize(file) : "plain success");
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (!"Method".equals(field.getKey())) {
                log.append("\n  ").append(field.getKey()).append(" = ").append(field.getValue());
            }
        }
        System.out.println(log);
        byte[] answer = found ? Files.readAllBytes(file) : PLAIN_SUCCESS.getBytes(StandardCharsets.UTF_8);
        send(exchange, 200, "application/json; charset=UTF-8", answer);
    }

    private void serveFile(HttpExchange exchange, String host, String path) throws IOException {
        Path file = inFolder(path.replaceFirst("^/+", ""));
        if (file != null && Files.isDirectory(file)) {
            file = file.resolve("index.html");
        }
        boolean found = file != null && Files.isRegularFile(file);
        System.out.println("GET " + host + path + " -> " + (found ? dataFolder.relativize(file) : "404"));
        if (!found) {
            send(exchange, 404, "text/plain; charset=UTF-8", ("no file for " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(file);
        send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
    }

    /** A path inside the data folder, or null when the name would leave it. */
    private Path inFolder(String name) {
        Path file = dataFolder.resolve(name).normalize();
        return file.startsWith(dataFolder) ? file : null;
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
