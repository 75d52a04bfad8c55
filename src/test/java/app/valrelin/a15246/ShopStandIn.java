/*
 * Starts the shop server as a child Java process on a free port and makes this JVM's HTTP go
 * through it as a proxy. A daemon thread reads the server's output, optionally echoes it, and
 * turns each request line with its indented field lines into a Call kept in a list shared with the
 * test thread under a lock. Tests set answers by writing JSON files into the data folder and read
 * back what the app sent through last, params and sent. get keeps one server per JVM and clears
 * its calls and answer files on every later call.
 */
package app.valrelin.a15246;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the stand-in shop server (stubs/shop-server) in its own process on a free port, on a data
 * folder of the test's own, and points this JVM's HTTP at it (the server is also a proxy, so the
 * app's own host names reach it). Each request the server logs is kept as a Call.
 */
public final class ShopStandIn {

    /** One logged request: its method ("ShopSupport.Login", or a live call's last path part) and form fields. */
    public static final class Call {
        /**
         * Taken from the request line: the third word of a POST line that has one, otherwise the
         * second word.
         */
        public final String method;
        /**
         * Insertion-ordered, so fields keep the order the server printed them in.
         */
        public final Map<String, String> fields = new LinkedHashMap<>();

        Call(String method) {
            this.method = method;
        }

        public String get(String key) {
            return fields.get(key);
        }
    }

    /**
     * Set only by get; a server opened with start directly is not stored here.
     */
    private static ShopStandIn running;

    public final Path data;
    private final Process process;
    /**
     * Appended by the reader thread and read by the test thread, so every access locks on the list
     * itself.
     */
    private final List<Call> calls = new ArrayList<>();

    private ShopStandIn(Path data, Process process) {
        this.data = data;
        this.process = process;
    }

    /** The one server of this JVM, started on first use; its answers are cleared each call. */
    public static synchronized ShopStandIn get() throws IOException {
        if (running == null) {
            // The first call gets an empty temporary folder, so no answer is set until a test
            // writes one.
            running = start(Files.createTempDirectory("shop-data"));
        } else {
            // Later calls clear what the previous test left: logged calls and every answer file.
            running.reset();
        }
        return running;
    }

    public static ShopStandIn start(Path data) throws IOException {
        int port;
        // The socket only finds a free port and is closed before the server binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Java runs the server's source file directly, with the data folder and port as its two
        // arguments.
        Process process = new ProcessBuilder(java, "stubs/shop-server/ShopServer.java", data.toString(), String.valueOf(port))
                .redirectErrorStream(true).start();
        ShopStandIn server = new ShopStandIn(data, process);
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String first = out.readLine();
        // Blocks until the server prints its first line; anything other than the shop-server:
        // prefix, or end of stream, aborts the start.
        if (first == null || !first.startsWith("shop-server:")) {
            throw new IOException("shop-server did not start: " + first);
        }
        Thread reader = new Thread(() -> server.read(out), "shop-server-log");
        // A daemon thread, so reading the log never keeps the JVM alive.
        reader.setDaemon(true);
        reader.start();
        // Stops the child process when the JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        // An empty list sends every host through the proxy, local ones included.
        System.setProperty("http.nonProxyHosts", "");
        return server;
    }

    private void read(BufferedReader out) {
        try {
            String line = out.readLine();
            while (line != null) {
                show(line);
                // Lines that are not requests are only echoed.
                if (!line.startsWith("POST ") && !line.startsWith("GET ")) {
                    line = out.readLine();
                    continue;
                }
                String[] parts = line.split("\\s+");
                // For example, "POST a b" gives b and "GET a" gives a; "POST a" with two words
                // gives a.
                Call call = new Call(line.startsWith("POST ") && parts.length > 2 ? parts[2] : parts[1]);
                // The server prints a call and its fields at once: the call is kept only when whole.
                line = out.ready() ? out.readLine() : null;
                while (line != null && line.startsWith("  ")) {
                    show(line);
                    int eq = line.indexOf(" = ");
                    // A field line needs " = " after at least one character; the key runs from the
                    // third character to it, and the value is everything after it.
                    if (eq > 0) {
                        call.fields.put(line.substring(2, eq), line.substring(eq + 3));
                    }
                    // Reads on only while output is already buffered; a non-indented line ends the
                    // fields and is handled by the next round without being read again.
                    line = out.ready() ? out.readLine() : null;
                }
                synchronized (calls) {
                    calls.add(call);
                }
                if (line == null) {
                    // Nothing was buffered, so the next line is awaited with a blocking read.
                    line = out.readLine();
                }
            }
        } catch (IOException ignored) {
            // the server stopped
        }
    }

    private static void show(String line) {
        if (System.getProperty("shop.log") != null) {
            System.out.println("[shop-server] " + line);
        }
    }

    /** Answers method (e.g. "ShopSupport.Login") with this JSON text from now on. */
    public ShopStandIn answer(String method, String json) throws IOException {
        // The answer file is named after the method, so ShopSupport.Login becomes
        // ShopSupport.Login.json in the data folder; a later write for the same method replaces
        // it.
        Files.write(data.resolve(method + ".json"), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** Answers method with Code "000" and this Result (a JSON object or array text). */
    public ShopStandIn result(String method, String resultJson) throws IOException {
        // The Result is inserted as raw JSON text, so a string Result must come with its own
        // quotes.
        return answer(method, "{\"Code\":\"000\",\"Message\":\"\",\"Result\":" + resultJson + "}");
    }

    /** Refuses method with this Code and Message. */
    public ShopStandIn refuse(String method, String code, String message) throws IOException {
        return answer(method, "{\"Code\":\"" + code + "\",\"Message\":\"" + message + "\",\"Result\":\"\"}");
    }

    /** The calls logged so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            // A copy, so the caller can iterate while the reader thread keeps appending.
            return new ArrayList<>(calls);
        }
    }

    /** The latest call of method, or null. */
    public Call last(String method) {
        List<Call> all = calls();
        // Scans newest first, so with two logged calls of one method the later one is returned.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).method.equals(method)) {
                return all.get(i);
            }
        }
        return null;
    }

    /** The Params field of the latest call of method, "" while there is none. */
    public String params(String method) {
        Call call = last(method);
        String params = call == null ? null : call.get("Params");
        // Gives "" both when no call was logged and when the call had no Params field.
        return params == null ? "" : params;
    }

    /** As params, once a call of method has been logged (the main looper runs meanwhile). */
    public String sent(String method) throws Exception {
        // Waits up to 10 s of real time while the main looper runs, then fails with what the
        // screen shows.
        Screen.until(() -> !params(method).isEmpty());
        return params(method);
    }

    private void reset() throws IOException {
        synchronized (calls) {
            calls.clear();
        }
        // Only the folder's direct entries are removed.
        try (java.util.stream.Stream<Path> files = Files.list(data)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.deleteIfExists(file);
            }
        }
    }
}
