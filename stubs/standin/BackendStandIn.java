// Stand-in for the shop's backend server (not available here): a plain local HTTP server that
// answers every /server/... endpoint from JSON data files and records what the app sent. No business logic.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Local stand-in of the shop's backend on 127.0.0.1.
 * <ul>
 * <li>{@code /server/Ctrl/Action} (POST or GET) answers the file {@code <data>/server/Ctrl/Action.json},
 * which holds the whole answer (the BaseResult envelope, or a bare value for the few endpoints
 * that have none). A variant {@code Action@Field=Value.json} beside it is answered instead when
 * the request's form field {@code Field} equals {@code Value}. A path with no file answers a
 * success envelope with null data. The text {@code ${BASE_URL}} in a file is answered as the
 * stand-in's own base URL, so image URLs in the data can point at it.</li>
 * <li>{@code /img/NAME.png} answers a small solid-colour PNG, for image URLs in the data.</li>
 * <li>Any other path (the "#/..." H5 routes load the root page) answers a plain HTML page.</li>
 * </ul>
 * Every request is recorded (path, decoded form, query and JSON body fields, multipart file fields by name)
 * and can be read with {@link #requests()}.
 */
public final class BackendStandIn {

    /**
     * Answer for an endpoint that has no data file
     */
    public static final String EMPTY_SUCCESS = "{\"code\":1,\"msg\":\"\",\"data\":null}";

    /**
     * Placeholder in data files for the stand-in's base URL
     */
    public static final String BASE_URL_PLACEHOLDER = "${BASE_URL}";

    /**
     * One request as the stand-in received it
     */
    public static final class RecordedRequest {
        public final String method;
        public final String path;
        /** Decoded form fields (and query fields), in the order sent */
        public final Map<String, String> fields;
        /** Multipart file fields: field name to file name */
        public final Map<String, String> files;

        RecordedRequest(String method, String path, Map<String, String> fields, Map<String, String> files) {
            this.method = method;
            this.path = path;
            this.fields = Collections.unmodifiableMap(fields);
            this.files = Collections.unmodifiableMap(files);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + fields + (files.isEmpty() ? "" : " files=" + files);
        }
    }

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile File dataDir;
    private static volatile String baseUrl;
    private static final List<RecordedRequest> REQUESTS = new CopyOnWriteArrayList<>();

    private BackendStandIn() {
    }

    /**
     * Starts the stand-in on a free port of 127.0.0.1 (stopping one already running, and
     * clearing the recorded requests) and returns its base URL, e.g. "http://127.0.0.1:40123", to
     * assign to Api.BASE_URL.
     */
    public static synchronized String start(File data) throws IOException {
        stop();
        clear();
        dataDir = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", BackendStandIn::handle);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    /**
     * The running stand-in's base URL; null when stopped
     */
    public static String baseUrl() {
        return baseUrl;
    }

    /**
     * The requests received since start or the last clear, oldest first
     */
    public static List<RecordedRequest> requests() {
        return new ArrayList<>(REQUESTS);
    }

    /**
     * The requests received for one path, e.g. "/server/User/GetToken"
     */
    public static List<RecordedRequest> requests(String path) {
        List<RecordedRequest> result = new ArrayList<>();
        for (RecordedRequest request : REQUESTS) {
            if (request.path.equals(path)) {
                result.add(request);
            }
        }
        return result;
    }

    public static void clear() {
        REQUESTS.clear();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            baseUrl = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/server/")) {
                Map<String, String> fields = new LinkedHashMap<>();
                Map<String, String> files = new LinkedHashMap<>();
                parseUrlEncoded(exchange.getRequestURI().getRawQuery(), fields);
                byte[] body = readAll(exchange.getRequestBody());
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                if (contentType != null && contentType.startsWith("multipart/form-data")) {
                    parseMultipart(body, contentType, fields, files);
                } else if (contentType != null && contentType.startsWith("application/json")) {
                    Map<?, ?> json = new com.google.gson.Gson().fromJson(new String(body, StandardCharsets.UTF_8), Map.class);
                    for (Map.Entry<?, ?> entry : json.entrySet()) {
                        fields.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                } else if (body.length > 0) {
                    parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
                }
                REQUESTS.add(new RecordedRequest(exchange.getRequestMethod(), path, fields, files));
                send(exchange, "application/json; charset=utf-8", answer(path, fields));
            } else if (path.startsWith("/img/")) {
                send(exchange, "image/png", solidPng(path));
            } else {
                send(exchange, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width\"><title>一起卖家纺</title></head>"
                        + "<body><h3>一起卖家纺</h3><p id=\"route\"></p>"
                        + "<script>document.getElementById('route').textContent = location.hash;</script>"
                        + "</body></html>").getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The data file's bytes for the path, a variant file matching a request field first.
     */
    private static byte[] answer(String path, Map<String, String> fields) throws IOException {
        String relative = path.substring(1).replaceAll("/+", "/");
        File file = new File(dataDir, relative + ".json");
        File dir = file.getParentFile();
        String prefix = file.getName().substring(0, file.getName().length() - ".json".length()) + "@";
        File[] variants = dir == null ? null : dir.listFiles();
        if (variants != null) {
            for (File variant : variants) {
                String name = variant.getName();
                if (!name.startsWith(prefix) || !name.endsWith(".json")) {
                    continue;
                }
                String key = name.substring(prefix.length(), name.length() - ".json".length());
                int equals = key.indexOf('=');
                if (equals > 0 && key.substring(equals + 1).equals(fields.get(key.substring(0, equals)))) {
                    return readData(variant);
                }
            }
        }
        if (file.isFile()) {
            return readData(file);
        }
        return EMPTY_SUCCESS.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readData(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return text.replace(BASE_URL_PLACEHOLDER, String.valueOf(baseUrl)).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Map<String, String> fields) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String contentType, Map<String, String> fields, Map<String, String> files) {
        int index = contentType.indexOf("boundary=");
        if (index < 0) {
            return;
        }
        String boundary = contentType.substring(index + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(headers, "name");
            if (name == null) {
                continue;
            }
            String fileName = headerValue(headers, "filename");
            if (fileName != null) {
                files.put(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String headers, String attribute) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern
                .compile("[;\\s]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * An 8x8 PNG of one colour taken from the name, so different images look different.
     */
    private static byte[] solidPng(String name) throws IOException {
        int rgb = 0x808080 | (name.hashCode() & 0x7F7F7F);
        int size = 8;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            int row = y * (1 + size * 3);
            for (int x = 0; x < size; x++) {
                raw[row + 1 + x * 3] = (byte) (rgb >> 16);
                raw[row + 2 + x * 3] = (byte) (rgb >> 8);
                raw[row + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[1024];
        int length = deflater.deflate(buffer);
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13);
        header.putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", header.array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(buffer, length));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
