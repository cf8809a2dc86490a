// Stand-in for the shop's gateway server (QnetService's form posts to qnetgateway.aspx), the IP
// lookups (IPService, IPService2), the genealogy service (QnetGenealogyService) and the portal
// JSON endpoints (SecondaryDataManager): a small HTTP server on 127.0.0.1 answering from reply files.
package stubs.gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Routes on the last segment of the request path, so any base path in front works:
 * <ul>
 * <li>{@code qnetgateway.aspx}: form field {@code op} answered with {@code <dir>/<op>.xml};</li>
 * <li>{@code genealogy.aspx}: answered with {@code <dir>/genealogy.xml};</li>
 * <li>empty (path ends in "/"): the caller's address as plain text (ipify style);</li>
 * <li>{@code json}: {@code {"status":"success","query":"<caller's address>"}} (ip-api style);</li>
 * <li>any other name: {@code <dir>/<name>.json}.</li>
 * </ul>
 * The reply directory is the system property {@code gateway.dir} (default {@code stubs/gateway}),
 * read on every request. An op with no reply file gets a Results error the app shows.
 */
public class GatewayServer {

    private final HttpServer server;
    /** The form fields of the latest request of each op. */
    private final Map<String, Map<String, String>> latest = new ConcurrentHashMap<>();
    /** Requests being answered, and when the last answer was sent. */
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswer;

    private GatewayServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving on 127.0.0.1; port 0 picks a free port. */
    public static GatewayServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        GatewayServer gateway = new GatewayServer(server);
        server.createContext("/", gateway::handle);
        server.start();
        return gateway;
    }

    /** Base URL, e.g. "http://127.0.0.1:8080/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The form fields of the latest request of the given op, or null before the first one. */
    public Map<String, String> latest(String op) {
        return latest.get(op);
    }

    /** True when no request is being answered and none has been for the given time. */
    public boolean quietFor(long millis) {
        return answering.get() == 0 && System.currentTimeMillis() - lastAnswer >= millis;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Port from the first argument, else the system property gateway.port, else 8080. The server's
     * own thread keeps the process running until it is killed.
     */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("gateway.port", "8080"));
        GatewayServer gateway = start(port);
        System.out.println("Gateway stand-in at " + gateway.url() + " serving " + replyDir().toAbsolutePath());
    }

    private static Path replyDir() {
        return Paths.get(System.getProperty("gateway.dir", "stubs/gateway"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.endsWith("/") ? "" : path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> fields = parseForm(exchange.getRequestURI().getRawQuery());
            fields.putAll(parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            String caller = exchange.getRemoteAddress().getAddress().getHostAddress();

            if (path.contains("/images/")) {
                // Every picture the replies name is the one placeholder image.
                Path image = replyDir().resolve("image.png");
                byte[] bytes = Files.readAllBytes(image);
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } else if (name.equals("qnetgateway.aspx")) {
                String op = fields.getOrDefault("op", "");
                System.out.println("gateway op=" + op + " " + fields);
                latest.put(op, fields);
                replyXml(exchange, op.matches("[A-Za-z0-9_]+") ? op : "", "op \"" + op + "\"");
            } else if (name.equals("genealogy.aspx")) {
                System.out.println("gateway genealogy " + fields);
                replyXml(exchange, "genealogy", "the genealogy request");
            } else if (name.isEmpty()) {
                System.out.println("gateway ip lookup " + path);
                send(exchange, 200, "text/plain; charset=utf-8", caller);
            } else if (name.equals("json")) {
                System.out.println("gateway ip lookup " + path);
                send(exchange, 200, "application/json; charset=utf-8", "{\"status\":\"success\",\"query\":\"" + caller + "\"}");
            } else {
                System.out.println("gateway " + exchange.getRequestMethod() + " " + name + " " + fields);
                Path file = replyDir().resolve(name + ".json");
                if (name.matches("[A-Za-z0-9_]+") && Files.isRegularFile(file)) {
                    send(exchange, 200, "application/json; charset=utf-8", withBase(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
                } else {
                    send(exchange, 404, "text/plain; charset=utf-8", "The gateway stand-in has no reply for " + name + ".");
                }
            }
        } finally {
            exchange.close();
            lastAnswer = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }

    /** Reply files write "{gateway}" for this server's own URL, so the pictures they name load from it. */
    private String withBase(String body) {
        return body.replace("{gateway}", url());
    }

    /** Answers with <dir>/<name>.xml, or with a Results error when there is no such file. */
    private void replyXml(HttpExchange exchange, String name, String what) throws IOException {
        Path file = replyDir().resolve(name + ".xml");
        String body;
        if (!name.isEmpty() && Files.isRegularFile(file)) {
            body = withBase(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } else {
            String message = escape("The gateway stand-in has no reply for " + what + ".");
            body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<NewDataSet>\n  <Results>\n    <Code>404</Code>\n"
                    + "    <Description>" + message + "</Description>\n"
                    + "    <DisplayMessage>" + message + "</DisplayMessage>\n  </Results>\n</NewDataSet>\n";
        }
        send(exchange, 200, "text/xml; charset=utf-8", body);
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
