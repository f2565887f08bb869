// Stand-in for the app's backend and the outside servers it calls: one small HTTPS server on
// 127.0.0.1:443 that tells the hosts apart by the Host header. The API hosts of ApiEnvironment
// (English, Spanish, production, staging) get the g6m/ endpoints (Api); the content hosts
// (www/stg.lodging.example, www.hotel-brand.example) and maps.googleapis.com (Places, static maps)
// get Content. All of it works over the seed data in stubs/data (Store), kept in memory. It speaks
// HTTP/1.1 over a JDK SSLServerSocket, because com.sun.net.httpserver refuses request lines with a
// raw '|', which OkHttp leaves unescaped in query values (propertyIds=MS1001|S61002).
//
// Tests and the start command run it in-process: StubServer.start() (idempotent, returns the
// running server; get() is the same), stop(), and on the instance reset(), killSwitch(...) and
// state(). The JVM reaches it with -Djdk.net.hosts.file=stubs/hosts and trusts it with
// -Djavax.net.ssl.trustStore=target/stub-truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit.
// The build makes the key pair (target/stub-keystore.p12, a certificate naming every host) and the
// trust store with keytool; when they are missing, the first start makes them, and then an HTTP
// client built before that start doesn't trust the server. Robolectric loads test classes once per
// sandbox: a start() in a second sandbox finds the running server through the system property
// stub.control.port and sends it its commands over a plain loopback control port.
// Options: -Dstub.data=<dir> (stubs/data), -Dstub.port=<port> (443), -Dstub.log=true (one line a
// request), -Dstub.killswitch.<field>=<value> (how the start command sets the kill switch).
package com.my6.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static com.my6.stub.Store.obj;

public final class StubServer {

    /** Every host name the app calls; all are in stubs/hosts and in the certificate. */
    static final List<String> HOSTS = List.of("svc.hotelapi.example", "es.svc.hotelapi.example",
            "book-stg.hotelapi.example", "es.svc.stg.hotelapi.example", "www.lodging.example",
            "stg.lodging.example", "www.hotel-brand.example", "maps.googleapis.com", "localhost");
    private static final Set<String> API_HOSTS = Set.copyOf(HOSTS.subList(0, 4));
    private static final String PASSWORD = "changeit";
    private static final String CONTROL_PORT = "stub.control.port";
    private static final String SESSION_COOKIE = "JSESSIONID";

    private static StubServer instance;

    // Set in the server that owns the sockets.
    private final Store store;
    private final Api api;
    private final Content content;
    private ServerSocket https;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private HttpServer control;
    private ExecutorService pool;
    private volatile boolean closed;
    // Set in a stand-in for a server started by another class loader.
    private final int remotePort;

    private StubServer(Store store) {
        this.store = store;
        this.api = new Api(store);
        this.content = new Content(store);
        this.remotePort = -1;
    }

    private StubServer(int remotePort) {
        this.store = null;
        this.api = null;
        this.content = null;
        this.remotePort = remotePort;
    }

    /** Starts the server if it isn't running, and returns it. Safe to call from every test. */
    public static synchronized StubServer start() {
        if (instance != null && instance.store != null && !instance.closed) {
            return instance;
        }
        String port = System.getProperty(CONTROL_PORT);
        if (port != null) {
            StubServer remote = new StubServer(Integer.parseInt(port));
            try {
                remote.command("ping", Map.of());
                return instance = remote;
            } catch (RuntimeException stale) {
                System.clearProperty(CONTROL_PORT);
            }
        }
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        StubServer server = new StubServer(new Store(Paths.get(System.getProperty("stub.data", "stubs/data"))));
        try {
            server.listen();
        } catch (Exception e) {
            throw new IllegalStateException("The stub server could not start on 127.0.0.1:"
                    + Integer.getInteger("stub.port", 443) + ": " + e, e);
        }
        return instance = server;
    }

    public static StubServer get() {
        return start();
    }

    public static synchronized void stop() {
        if (instance != null) {
            try {
                instance.command("stop", Map.of());
            } catch (RuntimeException alreadyStopped) {
                // Its owner stopped it already.
            }
            instance = null;
        }
    }

    /** Back to the seed data: accounts, reservations, sessions and the kill switch. */
    public StubServer reset() {
        command("reset", Map.of());
        return this;
    }

    /** Sets the kill-switch status (live and staging) that status.json serves. */
    public StubServer killSwitch(String title, String message, boolean forceUpdate, String minAndroid, boolean apiInactive) {
        return killSwitch("title", title).killSwitch("message", message).killSwitch("forceUpdate", forceUpdate)
                .killSwitch("minAndroid", minAndroid).killSwitch("apiInactive", apiInactive);
    }

    /** Sets one kill-switch field: title, message, forceUpdate, minAndroid, minIos, apiInactive, androidStoreLink, iosStoreLink. */
    public StubServer killSwitch(String field, Object value) {
        Map<String, String> args = new HashMap<>();
        args.put("field", field);
        args.put("value", value == null ? null : value.toString());
        command("killswitch", args);
        return this;
    }

    /** The state as JSON: accounts, reservations (with their guest), signed-in e-mails, rate searches, kill switch. */
    public String state() {
        return command("state", Map.of());
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stub server on https://127.0.0.1:" + Integer.getInteger("stub.port", 443) + " for " + HOSTS);
        Thread.currentThread().join();
    }

    // Commands: run here when this server owns the sockets, else sent to the one that does.

    private String command(String name, Map<String, String> args) {
        if (store != null) {
            return run(name, args);
        }
        try {
            URL url = new URL("http://127.0.0.1:" + remotePort + "/" + name + "?" + query(args));
            HttpURLConnection con = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            int code = con.getResponseCode();
            String body = new String(readAll(code == 200 ? con.getInputStream() : con.getErrorStream()), StandardCharsets.UTF_8);
            if (code != 200) {
                throw new IllegalStateException(body);
            }
            return body;
        } catch (IOException e) {
            throw new UncheckedIOException("The stub server's control port " + remotePort + " does not answer", e);
        }
    }

    private String run(String name, Map<String, String> args) {
        synchronized (store) {
            switch (name) {
                case "ping":
                    return "ok";
                case "reset":
                    store.reset();
                    return "ok";
                case "killswitch":
                    store.setKillSwitch(args.get("field"), args.get("value"));
                    return content.killSwitch(false).toString();
                case "state":
                    List<JsonObject> reservations = new ArrayList<>();
                    for (Store.Reservation r : store.reservations) {
                        reservations.add(Api.reservation(r, reservations.size()));
                    }
                    List<String> signedIn = new ArrayList<>();
                    for (Store.Session s : store.sessions.values()) {
                        if (s.account != null) {
                            signedIn.add(s.account.email);
                        }
                    }
                    JsonElement accounts = Store.SEED.toJsonTree(store.accounts);
                    return obj("today", Store.DATE.format(store.today()), "accounts", accounts,
                            "reservations", reservations, "signed_in", signedIn, "rate_searches", store.rateSearches,
                            "kill_switch", content.killSwitch(false), "staging_kill_switch", content.killSwitch(true)).toString();
                case "stop":
                    Thread stopper = new Thread(this::close, "stub-server-stop");
                    stopper.start();
                    if (Thread.currentThread().getName().startsWith("stub-server")) {
                        return "ok";
                    }
                    try {
                        stopper.join();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return "ok";
                default:
                    throw new IllegalArgumentException("Unknown stub command " + name);
            }
        }
    }

    // Sockets

    private void listen() throws Exception {
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        https = tls().getServerSocketFactory().createServerSocket(Integer.getInteger("stub.port", 443), 64, loopback);
        control = HttpServer.create(new InetSocketAddress(loopback, 0), 8);
        control.createContext("/", this::serveControl);
        // Daemon threads, so that the server doesn't keep the JVM alive.
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server-" + UUID.randomUUID().toString().substring(0, 8));
            t.setDaemon(true);
            return t;
        });
        control.setExecutor(pool);
        Thread starter = new Thread(control::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        pool.execute(() -> {
            while (!https.isClosed()) {
                try {
                    Socket socket = https.accept();
                    open.add(socket);
                    pool.execute(() -> connection(socket));
                } catch (IOException | RuntimeException e) {
                    // Closed by stop(), or one failed accept.
                }
            }
        });
        System.setProperty(CONTROL_PORT, String.valueOf(control.getAddress().getPort()));
    }

    private void close() {
        closed = true;
        System.clearProperty(CONTROL_PORT);
        try {
            https.close();
            for (Socket socket : open) {
                socket.close();
            }
        } catch (IOException ignored) {
            // Closing anyway.
        }
        // Waits up to a second for the answer under way: the stop command's own.
        control.stop(1);
        pool.shutdown();
    }

    /** Answers the requests of one kept-alive connection, one after the other. */
    private void connection(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            String line;
            while ((line = readLine(in)) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                Call c = new Call(line, in);
                serve(c);
                out.write(("HTTP/1.1 " + c.status + " " + (c.status == 200 ? "OK" : c.status == 404 ? "Not Found"
                        : c.status == 503 ? "Service Unavailable" : "Error") + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                c.responseHeaders.put("Content-Length", String.valueOf(c.body.length));
                for (Map.Entry<String, String> h : c.responseHeaders.entrySet()) {
                    out.write((h.getKey() + ": " + h.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
                }
                out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.write(c.body);
                out.flush();
                if ("close".equalsIgnoreCase(c.header("Connection"))) {
                    return;
                }
            }
        } catch (IOException e) {
            // The client closed the connection, or the handshake failed.
        } finally {
            open.remove(socket);
        }
    }

    private void serve(Call c) {
        try {
            if (API_HOSTS.contains(c.host)) {
                serveApi(c);
            } else if (c.host.endsWith("lodging.example") || c.host.equals("www.hotel-brand.example")) {
                synchronized (store) {
                    content.serve(c);
                }
            } else if (c.host.equals("maps.googleapis.com")) {
                synchronized (store) {
                    content.serveGoogle(c);
                }
            } else {
                c.send(404, "text/plain", ("No stub for the host " + c.host).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            c.send(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        if (Boolean.getBoolean("stub.log")) {
            System.out.println("stub: " + c.method + " https://" + c.host + c.target + " -> " + c.status);
        }
    }

    private void serveApi(Call c) {
        boolean staging = c.host.contains("stg");
        synchronized (store) {
            Store.Session s = store.sessions.get(c.cookie(SESSION_COOKIE));
            if (s == null) {
                s = new Store.Session(UUID.randomUUID().toString());
                store.sessions.put(s.id, s);
                c.responseHeaders.put("Set-Cookie", SESSION_COOKIE + "=" + s.id + "; Path=/; Max-Age=2592000; Secure; HttpOnly");
            }
            Store.KillSwitch k = staging ? store.staging : store.live;
            if (!c.path.startsWith("/g6m/")) {
                c.json(404, obj("status", "error", "data", null, "messages", List.of("No service at " + c.path)));
            } else if (k.apiInactive) {
                // The app then reads status.json and, seeing apiInactive, shows the kill switch.
                c.json(503, obj("status", "error", "data", content.killSwitch(staging), "messages", List.of(k.message)));
            } else {
                c.json(200, api.handle(c.path.substring("/g6m/".length()), c, s));
            }
        }
    }

    private void serveControl(HttpExchange ex) {
        try {
            Map<String, String> args = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), args);
            byte[] out;
            int code = 200;
            try {
                out = run(ex.getRequestURI().getPath().substring(1), args).getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException e) {
                code = 500;
                out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            ex.sendResponseHeaders(code, out.length);
            ex.getResponseBody().write(out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** One request (method, host, path, headers, query and form parameters) and its answer. */
    static final class Call {
        final String method, target, host, path;
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> responseHeaders = new LinkedHashMap<>();
        int status;
        byte[] body;

        /** Reads the rest of the request after its first line: headers, then the body. */
        Call(String requestLine, InputStream in) throws IOException {
            String[] parts = requestLine.split(" ");
            method = parts[0];
            target = parts.length > 1 ? parts[1] : "/";
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                String name = line.substring(0, Math.max(colon, 0)).trim().toLowerCase(Locale.US);
                String value = line.substring(colon + 1).trim();
                headers.merge(name, value, (a, b) -> "cookie".equals(name) ? a + "; " + b : b);
            }
            host = header("Host") == null ? "" : header("Host").replaceFirst(":\\d+$", "").toLowerCase(Locale.US);
            int q = target.indexOf('?');
            path = URLDecoder.decode((q < 0 ? target : target.substring(0, q)).replace("+", "%2B"), StandardCharsets.UTF_8);
            parse(q < 0 ? null : target.substring(q + 1), params);
            // Retrofit's form bodies always carry their length.
            byte[] requestBody = header("Content-Length") == null ? new byte[0]
                    : in.readNBytes(Integer.parseInt(header("Content-Length")));
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(requestBody, StandardCharsets.UTF_8), params);
            }
        }

        String param(String name) {
            return params.get(name);
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.US));
        }

        String cookie(String name) {
            String cookies = header("Cookie");
            for (String part : cookies == null ? new String[0] : cookies.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
            return null;
        }

        void json(int code, JsonElement json) {
            send(code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        void send(int code, String type, byte[] bytes) {
            status = code;
            responseHeaders.put("Content-Type", type);
            body = bytes;
        }
    }

    /** One CRLF-ended line, without the line end; null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != '\n') {
            if (b < 0) {
                return line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
            } else if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length == 2 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static String query(Map<String, String> args) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : args.entrySet()) {
            if (e.getValue() != null) {
                b.append(b.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                        .append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
            }
        }
        return b.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toByteArray();
        }
    }

    // Certificates

    /**
     * The server's TLS context. Makes the key pair with keytool when the key store is missing or
     * its certificate doesn't name every host, and the trust store (that certificate alone) when
     * it is missing.
     */
    private static SSLContext tls() throws Exception {
        Path keys = Paths.get(System.getProperty("stub.keystore", "target/stub-keystore.p12")).toAbsolutePath();
        Path trust = Paths.get(System.getProperty("javax.net.ssl.trustStore", "target/stub-truststore.p12")).toAbsolutePath();
        char[] trustPassword = System.getProperty("javax.net.ssl.trustStorePassword", PASSWORD).toCharArray();
        if (!Files.exists(keys) || !namesEveryHost(keys)) {
            Files.createDirectories(keys.getParent());
            Path tmp = keys.resolveSibling(keys.getFileName() + "." + ProcessHandle.current().pid() + ".tmp");
            Files.deleteIfExists(tmp);
            StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
            for (String host : HOSTS) {
                san.append(",dns:").append(host);
            }
            keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + HOSTS.get(0), "-ext", san.toString(), "-keystore", tmp.toString(),
                    "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
            Files.move(tmp, keys, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            Files.deleteIfExists(trust);
        }
        KeyStore keyStore = load(keys, PASSWORD.toCharArray());
        if (!Files.exists(trust)) {
            KeyStore trustStore = KeyStore.getInstance("PKCS12");
            trustStore.load(null, null);
            trustStore.setCertificateEntry("stub", keyStore.getCertificate("stub"));
            Path tmp = trust.resolveSibling(trust.getFileName() + "." + ProcessHandle.current().pid() + ".tmp");
            try (OutputStream out = Files.newOutputStream(tmp)) {
                trustStore.store(out, trustPassword);
            }
            Files.move(tmp, trust, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static KeyStore load(Path path, char[] password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(path)) {
            store.load(in, password);
        }
        return store;
    }

    private static boolean namesEveryHost(Path keys) {
        try {
            X509Certificate cert = (X509Certificate) load(keys, PASSWORD.toCharArray()).getCertificate("stub");
            List<String> names = new ArrayList<>();
            Collection<List<?>> alternatives = cert.getSubjectAlternativeNames();
            for (List<?> entry : alternatives == null ? List.<List<?>>of() : alternatives) {
                names.add(String.valueOf(entry.get(1)));
            }
            return names.containsAll(HOSTS);
        } catch (Exception e) {
            return false;
        }
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        command.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + output);
        }
    }
}
