/* Stand-in for the course centre's file server (not available): single and batch upload, download of what
   it hands out, batch download as a zip. Written from this project's callers (common/http). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Files live in memory by name and are served at /files/NAME. The data file's "files" rows ({name, base64} or
 * {name, text}) are there from the start; an upload is kept as MD5.EXT (MD5 of its bytes, EXT from its name).
 */
final class FileServer implements CourseServer.Api {

    private final Map<String, byte[]> files = new HashMap<>();
    private CourseServer server;

    @Override
    public void register(CourseServer s) {
        server = s;
        for (JsonObject f : s.store().all("files")) {
            files.put(Json.s(f, "name"), f.has("base64") ? Base64.getDecoder().decode(Json.s(f, "base64"))
                    : Json.s(f, "text").getBytes(StandardCharsets.UTF_8));
        }
        s.raw("/XHFileServer/file/upload/", this::upload);
        s.raw("/XHFileServer/file/zip/upload/", this::batchUpload);
        s.raw("/XHFileServer/file/batch/download/", this::batchDownload);
        s.raw("/files/", this::download);
    }

    /** The download URL of a file name. */
    String url(String name) {
        return server.getBaseUrl() + "/files/" + name;
    }

    /** The file kept under name, or null. */
    byte[] get(String name) {
        return files.get(name);
    }

    /** Keeps data under name (replacing one of the same name) and returns its URL. */
    String put(String name, byte[] data) {
        files.put(name, data);
        return url(name);
    }

    /** One file: the first part of a multipart body, or the raw body. */
    private void upload(HttpExchange ex) throws IOException {
        List<String> names = new ArrayList<>();
        List<byte[]> parts = parts(ex, names);
        JsonObject reply = parts.isEmpty() ? Json.obj("status", 1001, "message", "没有文件")
                : Json.obj("status", 1000, "message", "ok", "uploadFileDTO", Json.obj("fileId", keep(names.get(0), parts.get(0))[1]));
        CourseServer.send(ex, 200, "application/json; charset=UTF-8", Json.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** Several files (multipart parts), answered in request order. */
    private void batchUpload(HttpExchange ex) throws IOException {
        List<String> names = new ArrayList<>();
        List<byte[]> parts = parts(ex, names);
        JsonArray reply = new JsonArray();
        for (int k = 0; k < parts.size(); k++) {
            String[] kept = keep(names.get(k), parts.get(k));
            reply.add(Json.obj("md5", kept[0], "url", kept[1]));
        }
        CourseServer.send(ex, 200, "application/json; charset=UTF-8", Json.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The listed URLs (a JSON array) as a zip, each entry named by the URL's last segment. */
    private void batchDownload(HttpExchange ex) throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        for (JsonElement url : JsonParser.parseString(new String(CourseServer.read(ex), StandardCharsets.UTF_8)).getAsJsonArray()) {
            String name = url.getAsString().substring(url.getAsString().lastIndexOf('/') + 1);
            if (!name.isEmpty() && files.containsKey(name)) {
                entries.put(name, files.get(name));
            }
        }
        CourseServer.send(ex, 200, "application/zip", zip(entries));
    }

    private void download(HttpExchange ex) throws IOException {
        String path = CourseServer.path(ex);
        byte[] data = files.get(path.substring(path.lastIndexOf('/') + 1));
        if (data == null) {
            CourseServer.sendText(ex, 404, "文件不存在");
        } else {
            CourseServer.send(ex, 200, "application/octet-stream", data);
        }
    }

    /** Stores bytes as MD5[.EXT]; returns {md5, url}. */
    private String[] keep(String originalName, byte[] data) {
        String md5 = md5(data);
        int dot = originalName.lastIndexOf('.');
        return new String[]{md5, put(dot > 0 ? md5 + originalName.substring(dot) : md5, data)};
    }

    /** The MD5 of data in lower-case hex. */
    static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The entries, by name, as one zip. */
    static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                out.putNextEntry(new ZipEntry(e.getKey()));
                out.write(e.getValue());
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** The files of a request body (the multipart parts that name a file, or the raw body), in order; names gets each one's original name. */
    private static List<byte[]> parts(HttpExchange ex, List<String> names) throws IOException {
        byte[] body = CourseServer.read(ex);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        List<byte[]> out = new ArrayList<>();
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
            for (String chunk : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int head = chunk.indexOf("\r\n\r\n");
                if (head < 0 || chunk.startsWith("--")) {
                    continue;
                }
                String headers = chunk.substring(0, head);
                byte[] content = chunk.substring(head + 4, chunk.endsWith("\r\n") ? chunk.length() - 2 : chunk.length())
                        .getBytes(StandardCharsets.ISO_8859_1);
                int f = headers.indexOf("filename=\"");
                if (f >= 0) {
                    names.add(headers.substring(f + 10, headers.indexOf('"', f + 10)));
                    out.add(content);
                }
            }
        } else if (body.length > 0) {
            names.add("");
            out.add(body);
        }
        return out;
    }
}
