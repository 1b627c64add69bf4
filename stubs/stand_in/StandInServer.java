// Stand-in for the remote servers that the app calls and that can't be reached from here (the
// weather APIs, the horoscope service): an HTTP proxy on 127.0.0.1 (the JVM's proxy port), where runs and tests
// point the JVM's http(s).proxyHost/proxyPort. Plain http arrives with absolute URIs; https
// arrives as CONNECT host:443 and is answered with TLS under a certificate for that host from the
// stand-in CA (StandInCertificates), which start() makes the JVM trust. Each host it serves has a
// Handler in HANDLERS; any other host gets 502 Bad Gateway, as from a proxy that can't reach it.
package stand_in;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class StandInServer {
    /** The JVM's proxy port (the pom gives each test JVM its own). */
    public static final int PORT = Integer.getInteger("http.proxyPort", 18080);

    /** One request as the app sent it: its path and query parameters. */
    public static final class Request {
        public final String path;
        public final Map<String, String> query;

        Request(String path, Map<String, String> query) {
            this.path = path;
            this.query = query;
        }
    }

    /** An answer: the HTTP status and a JSON body. */
    public static final class Response {
        public final int status;
        public final String json;

        public Response(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    /** The hosts served, each by its handler. */
    static final Map<String, Handler> HANDLERS = new HashMap<>();

    static {
        WeatherStandIn weather = new WeatherStandIn();
        HANDLERS.put("api.openweathermap.org", weather::openWeatherMap);
        HANDLERS.put("api.open-meteo.com", weather::openMeteo);
        HANDLERS.put(HoroscopeService.HOST, new HoroscopeService()::horoscope);
    }

    private static StandInCertificates certificates;
    private static final Map<String, SSLContext> TLS = new ConcurrentHashMap<>();
    private static ExecutorService workers;

    /**
     * Makes this JVM trust the stand-in CA and, unless a stand-in server already listens on the
     * port (started by another test or JVM of this machine), starts one. Safe to call again.
     */
    public static synchronized void start() throws Exception {
        if (certificates != null) {
            return;
        }
        certificates = StandInCertificates.load();
        certificates.installTrust();
        ServerSocket server;
        try {
            server = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
        } catch (BindException alreadyServed) {
            return;
        }
        workers = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        workers.execute(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    workers.execute(() -> serve(socket));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    private static void serve(Socket socket) {
        try (Socket client = socket) {
            client.setSoTimeout(30000);
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            String[] requestLine = readLine(in).split(" ");
            Map<String, String> headers = readHeaders(in);
            if (requestLine.length < 3) {
                return;
            }
            if (requestLine[0].equals("CONNECT")) {
                String host = requestLine[1].substring(0, requestLine[1].lastIndexOf(':'));
                if (!HANDLERS.containsKey(host)) {
                    out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                SSLContext tls = TLS.computeIfAbsent(host, StandInServer::serverContext);
                try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, host, client.getPort(), true)) {
                    secure.setUseClientMode(false);
                    InputStream secureIn = secure.getInputStream();
                    String[] line = readLine(secureIn).split(" ");
                    Map<String, String> secureHeaders = readHeaders(secureIn);
                    answer("https://" + host + line[1], secureHeaders, secureIn, secure.getOutputStream());
                }
            } else {
                answer(requestLine[1], headers, in, out);
            }
        } catch (Exception e) {
            System.err.println("stand-in server: " + e);
        }
    }

    private static SSLContext serverContext(String host) {
        try {
            return certificates.serverContext(host);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(String target, Map<String, String> headers, InputStream in, OutputStream out) throws Exception {
        // A body (a POST may carry one) is read and not used: the handlers take query parameters.
        in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
        URI uri = URI.create(target);
        Handler handler = uri.getHost() == null ? null : HANDLERS.get(uri.getHost());
        Response response = handler == null ? new Response(502, "{}")
                : handler.handle(new Request(uri.getPath(), query(uri.getRawQuery())));
        byte[] body = response.json.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + response.status + " " + reason(response.status) + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 404: return "Not Found";
            default: return "Bad Gateway";
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                } else if (!pair.isEmpty()) {
                    query.put(URLDecoder.decode(pair, StandardCharsets.UTF_8), "");
                }
            }
        }
        return query;
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new HashMap<>();
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    /** One line of the request head, read byte by byte so that nothing after it is consumed. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }
}
