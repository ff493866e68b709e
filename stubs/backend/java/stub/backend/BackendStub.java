// Stand-in for the app's own backend server (the hosts in request/*, network/* and the Aliyun
// OSS bucket of aliyun/oss), which can't be had here. It runs on 127.0.0.1; the app is pointed
// at it by the system property "point.backend" (com.valvirel.point.network.BackendSetting).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A plain HTTP server. Calls under /app/ get the BaseResult envelope from {@link Api}; a PUT
 * anywhere else is an OSS upload (signed through signContent) and stores the bytes under its
 * path, which a GET then serves. Files in multipart calls are stored the same way under
 * /upload/ and the call's field gets their URL.
 */
public final class BackendStub {
    /** The system property the app reads (BackendSetting.PROPERTY). */
    public static final String PROPERTY = "point.backend";

    private final HttpServer server;
    private final ExecutorService executor;
    private volatile Api api;
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final Map<String, String> blobTypes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private volatile boolean log;

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        api = new Api(url());
    }

    /** Starts on a free loopback port. */
    public static BackendStub start() throws IOException {
        return start(0);
    }

    /** Starts on the given loopback port, or a free one for 0. */
    public static BackendStub start(int port) throws IOException {
        BackendStub stub = new BackendStub(port);
        // The server's dispatcher thread takes the daemon flag of the thread that starts it, so a
        // stand-in nobody stopped does not keep a test JVM alive.
        Thread starter = new Thread(stub.server::start, "backend-stub-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the "point.backend" property, e.g. http://127.0.0.1:PORT. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The code getVerificationCode last handed out for the phone, or null. */
    public String codeFor(String mobile) {
        return api.codeFor(mobile);
    }

    /**
     * A write made by the operator's back office rather than by the app (help categories, media
     * accounts): answered like the app's own call to the path, with no signed-in user.
     */
    public Map<String, Object> backOffice(String path, Map<String, String> fields) {
        return api.handle(path, new HashMap<>(fields));
    }

    /** Forgets every record, code and upload, as a server started anew would. */
    public void reset() {
        api = new Api(url());
        synchronized (blobs) {
            blobs.clear();
            blobTypes.clear();
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Starts the stand-in on the port given (or a free one) and prints its address. */
    public static void main(String[] args) throws Exception {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        stub.log = true;
        System.out.println("Backend stand-in on " + stub.url() + " (port " + stub.port() + ")");
        System.out.println("Point the app at it with -D" + PROPERTY + "=" + stub.url());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = path(exchange.getRequestURI());
            if (path.startsWith("/app/")) {
                answerCall(exchange, path);
            } else if (method.equals("PUT")) {
                upload(exchange, path);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                download(exchange, path, method.equals("HEAD"));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /**
     * The OSS SDK puts a second "/" before the object key of a numeric endpoint, which a URI reads
     * as an authority: "//info/image/a.jpg" is kept as "/info/image/a.jpg".
     */
    private static String path(URI uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (uri.getScheme() == null && uri.getAuthority() != null) {
            path = "/" + uri.getAuthority() + path;
        }
        return path.replaceAll("/{2,}", "/");
    }

    private void answerCall(HttpExchange exchange, String path) throws IOException {
        Form form = Form.read(exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody());
        for (Form.Part part : form.files) {
            String stored = "/upload/" + UUID.randomUUID().toString().replace("-", "") + "/" + part.fileName;
            store(stored, part.bytes, part.contentType);
            String before = form.fields.get(part.name);
            form.fields.put(part.name, Api.isBlank(before) ? url() + stored : before + "," + url() + stored);
        }
        Map<String, Object> reply = api.handle(path, form.fields);
        if (log) {
            System.out.println(exchange.getRequestMethod() + " " + path + " " + form.fields + " -> " + reply.get("msgCode"));
        }
        send(exchange, 200, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** An OSS PutObject: signed with a signature signContent handed out. */
    private void upload(HttpExchange exchange, String path) throws IOException {
        byte[] bytes = Form.readAll(exchange.getRequestBody());
        if (!api.isSigned(exchange.getRequestHeaders().getFirst("Authorization"))) {
            String error = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>AccessDenied</Code>"
                    + "<Message>The request signature is not one signContent handed out.</Message>"
                    + "<RequestId>" + UUID.randomUUID() + "</RequestId></Error>";
            send(exchange, 403, "application/xml", error.getBytes(StandardCharsets.UTF_8));
            return;
        }
        store(path, bytes, exchange.getRequestHeaders().getFirst("Content-Type"));
        exchange.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
        exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(bytes)));
        send(exchange, 200, null, new byte[0]);
    }

    private void download(HttpExchange exchange, String path, boolean head) throws IOException {
        byte[] bytes;
        String type;
        synchronized (blobs) {
            bytes = blobs.get(path);
            type = blobTypes.get(path);
        }
        if (bytes == null && (bytes = api.file(path)) != null) {
            type = "image/png";
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        // OSS image processing of a stored video: a frame as a picture.
        String process = Form.read(exchange.getRequestURI().getRawQuery(), null, new java.io.ByteArrayInputStream(new byte[0])).fields.get("x-oss-process");
        if (process != null && process.startsWith("video/snapshot")) {
            bytes = OssVideoSnapshot.frame(bytes, process);
            type = "image/jpeg";
            if (bytes == null) {
                send(exchange, 400, "text/plain", "the stand-in cuts frames of MJPEG AVI videos only".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        if (head) {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        send(exchange, 200, type, bytes);
    }

    private void store(String path, byte[] bytes, String contentType) {
        String type = contentType;
        if (type == null || type.isEmpty()) {
            type = URLConnection.guessContentTypeFromName(path);
        }
        synchronized (blobs) {
            blobs.put(path, bytes);
            blobTypes.put(path, type == null ? "application/octet-stream" : type);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format(Locale.ROOT, "%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/ECMA-182 as OSS reports it in x-oss-hash-crc64ecma (reflected, all ones in and out). */
    static long crc64(byte[] bytes) {
        long crc = ~0L;
        for (byte b : bytes) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }
}
