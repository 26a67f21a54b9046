// Stand-in for the school platform and the device platform the app calls (neither can be had
// here): one loopback HTTP/HTTPS server that the app reaches through the proxy settings only.
package schoolserver;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class SchoolServer implements Closeable {

    /** One CA for the whole run: a client that cached its trust manager keeps trusting it. */
    private static final HeldCertificate CA = new HeldCertificate.Builder()
            .certificateAuthority(0).commonName("School server stand-in CA").build();
    private static File trustStore;
    private static final String[] PROPERTIES = {"http.proxyHost", "http.proxyPort", "https.proxyHost",
            "https.proxyPort", "http.nonProxyHosts", "javax.net.ssl.trustStore",
            "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    private final ServerSocket serverSocket;
    private final Map<String, SSLContext> contexts = new ConcurrentHashMap<>();
    private final Map<String, String> saved = new HashMap<>();
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    /** The endpoints that were called over plain http instead of TLS. */
    public final Set<String> plainCalls = ConcurrentHashMap.newKeySet();
    /** Path endings that a test has taken down: they answer HTTP 500, as a failing server would. */
    public final Set<String> down = ConcurrentHashMap.newKeySet();
    public final Data data;

    /** A request as the handlers read it: where it went, its parameters, headers and files. */
    public static class Request {
        public String path;
        public int port;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public String body = "";

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    /** A reply: status, content type and bytes. */
    public static class Reply {
        final int status;
        final String type;
        final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply json(String json) {
            return new Reply(200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    public SchoolServer() throws IOException {
        data = new Data();
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "school-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** Points the JVM's proxy and trust-store settings at this server; {@link #uninstall} restores them. */
    public SchoolServer install() throws Exception {
        for (String key : PROPERTIES) {
            saved.put(key, System.getProperty(key));
        }
        String port = String.valueOf(port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("javax.net.ssl.trustStore", trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return this;
    }

    private static synchronized File trustStore() throws Exception {
        if (trustStore == null) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("school-ca", CA.certificate());
            trustStore = File.createTempFile("school-ca", ".p12");
            trustStore.deleteOnExit();
            try (OutputStream out = new FileOutputStream(trustStore)) {
                store.store(out, "changeit".toCharArray());
            }
        }
        return trustStore;
    }

    public void uninstall() {
        for (Map.Entry<String, String> entry : saved.entrySet()) {
            if (entry.getValue() == null) {
                System.clearProperty(entry.getKey());
            } else {
                System.setProperty(entry.getKey(), entry.getValue());
            }
        }
        saved.clear();
    }

    @Override
    public void close() throws IOException {
        uninstall();
        serverSocket.close();
        for (Socket socket : open) {
            socket.close();
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                open.add(socket);
                Thread worker = new Thread(() -> serve(socket), "school-server-conn");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket plain = socket) {
            InputStream in = plain.getInputStream();
            OutputStream out = plain.getOutputStream();
            String tlsHost = null;
            while (true) {
                String line = readLine(in);
                if (line == null || line.isEmpty()) {
                    return;
                }
                String[] parts = line.split(" ");
                Map<String, String> headers = readHeaders(in);
                // A CONNECT request is not tunnelled on to the named host as an HTTP proxy would
                // do. The stub answers it itself and then ends TLS on the same socket. It presents
                // a certificate made for that host and signed by CA, so the app stays talking to
                // this server while it believes it reached the real host. The host is taken from
                // "host:port" by cutting at the last colon; the port is dropped, and the full
                // "host:port" is kept in tlsHost for later requests on the connection.
                if ("CONNECT".equals(parts[0])) {
                    String host = parts[1].substring(0, parts[1].lastIndexOf(':'));
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    SSLSocket tls = (SSLSocket) context(host).getSocketFactory()
                            .createSocket(plain, host, 443, true);
                    tls.setUseClientMode(false);
                    tls.startHandshake();
                    in = tls.getInputStream();
                    out = tls.getOutputStream();
                    tlsHost = parts[1];
                    continue;
                }
                Request request = parse(parts[1], headers, in, tlsHost);
                if (tlsHost == null && !request.path.startsWith("/upload/")) {
                    plainCalls.add(request.path);
                }
                Reply reply;
                try {
                    // An endpoint whose path ends with an entry in down answers 500 with an empty
                    // body before any route runs. The failure is chosen by the test, not caused by
                    // the server's state.
                    reply = down.stream().anyMatch(request.path::endsWith)
                            ? new Reply(500, "text/plain", new byte[0]) : Routes.handle(this, request);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                }
                out.write(("HTTP/1.1 " + reply.status + (reply.status == 200 ? " OK" : " Error")
                        + "\r\nContent-Type: " + reply.type + "\r\nContent-Length: " + reply.body.length
                        + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(reply.body);
                out.flush();
            }
        } catch (Exception ignored) {
            // the client went away
        } finally {
            open.remove(socket);
        }
    }

    private SSLContext context(String host) {
        return contexts.computeIfAbsent(host, h -> {
            try {
                HeldCertificate held = new HeldCertificate.Builder().commonName(h)
                        .addSubjectAlternativeName(h).signedBy(CA).build();
                HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                        .heldCertificate(held, CA.certificate()).build();
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(new KeyManager[]{certificates.keyManager()}, null, null);
                return context;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static Request parse(String target, Map<String, String> headers,
                                 InputStream in, String tlsHost) throws IOException {
        Request request = new Request();
        request.headers.putAll(headers);
        String hostPort;
        if (target.startsWith("http://")) {
            int slash = target.indexOf('/', 7);
            hostPort = target.substring(7, slash < 0 ? target.length() : slash);
            target = slash < 0 ? "/" : target.substring(slash);
        } else {
            hostPort = tlsHost != null ? tlsHost : headers.getOrDefault("host", "");
        }
        int colon = hostPort.lastIndexOf(':');
        request.port = colon < 0 ? (tlsHost != null ? 443 : 80) : Integer.parseInt(hostPort.substring(colon + 1));
        int question = target.indexOf('?');
        request.path = question < 0 ? target : target.substring(0, question);
        if (question >= 0) {
            form(target.substring(question + 1), request.params);
        }
        byte[] body = readBody(in, headers);
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else {
            request.body = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(request.body, request.params);
            }
        }
        return request;
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void multipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                for (int i = 2; request.files.containsKey(name); i++) {
                    name = attribute(head, "name") + i; // repeated parts: file, file2, file3 ...
                }
                request.files.put(name, bytes);
                request.fileNames.put(name, fileName);
            } else if (name != null) {
                request.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            int size;
            while ((size = Integer.parseInt(readLine(in).trim().split(";")[0], 16)) > 0) {
                copy(in, body, size);
                readLine(in);
            }
            readLine(in);
        } else if (headers.containsKey("content-length")) {
            copy(in, body, Integer.parseInt(headers.get("content-length").trim()));
        }
        return body.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream to, int count) throws IOException {
        byte[] buffer = new byte[8192];
        while (count > 0) {
            int read = in.read(buffer, 0, Math.min(buffer.length, count));
            if (read < 0) {
                throw new IOException("body cut short");
            }
            to.write(buffer, 0, read);
            count -= read;
        }
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new HashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
        }
        return headers;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return c == -1 && line.size() == 0 ? null : new String(line.toByteArray(), StandardCharsets.UTF_8);
    }
}
