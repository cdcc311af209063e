// Stands in for the OSS object store that the app uploads to (part of the REST replacement, see RestServer).
package com.yx.stubserver.rest;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for the OSS object store that the uploader puts files to. It is reached by a host name bound
 * to its one bucket, as a custom domain is, so a path is "/key". Simple PUT and GET and the multipart
 * calls of a resumable upload (initiate, upload part, list parts, complete, abort), answered in the
 * store's XML; an object is served back at the path it was put to. It speaks HTTP on a port of its own
 * ({@link #start()}), one request a connection: the OSS client reads the answer's headers by their exact
 * names ("Content-Type", "ETag"), which com.sun.net.httpserver would send as "Content-type" and "Etag".
 */
final class OssStore {
    static final String BUCKET = "ppchat";

    private ServerSocket server;

    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new LinkedHashMap<>();
    private long nextUpload = 1;

    static final class Answer {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** Puts an object of the server's own ("/bucket/key"). */
    synchronized void put(String path, byte[] data) {
        objects.put(path, data);
    }

    synchronized Answer handle(String method, String path, String rawQuery, byte[] body) {
        Map<String, String> q = new LinkedHashMap<>();
        RestServer.parseForm(rawQuery, q);
        String bucket = BUCKET;
        String key = path.substring(1);
        if (key.isEmpty()) return new Answer(400, "text/plain", new byte[0]);
        String id = q.get("uploadId");
        // No signature or Authorization header is checked here, since serve keeps only
        // Content-Length from the headers; real OSS refuses an unsigned request to a private
        // bucket.
        if ("POST".equals(method) && q.containsKey("uploads")) {
            String upload = String.valueOf(nextUpload++);
            uploads.put(upload, new TreeMap<>());
            return xml("<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + key + "</Key><UploadId>" + upload
                    + "</UploadId></InitiateMultipartUploadResult>");
        }
        if (id != null && !uploads.containsKey(id)) return new Answer(404, "application/xml", error("NoSuchUpload"));
        if ("PUT".equals(method) && id != null) {
            uploads.get(id).put(Integer.parseInt(q.get("partNumber")), body);
            Answer a = new Answer(200, "text/plain", new byte[0]);
            a.headers.put("ETag", etag(body));
            return a;
        }
        if ("GET".equals(method) && id != null) {
            StringBuilder sb = new StringBuilder("<ListPartsResult><Bucket>" + bucket + "</Bucket><Key>" + key + "</Key><UploadId>" + id + "</UploadId>");
            for (Map.Entry<Integer, byte[]> e : uploads.get(id).entrySet()) {
                sb.append("<Part><PartNumber>").append(e.getKey()).append("</PartNumber><ETag>").append(etag(e.getValue()))
                        .append("</ETag><Size>").append(e.getValue().length).append("</Size></Part>");
            }
            return xml(sb.append("<IsTruncated>false</IsTruncated></ListPartsResult>").toString());
        }
        // Completing ignores the request body's part list and joins every uploaded part in
        // part-number order, whereas real OSS builds the object only from the parts, and ETags,
        // that the body names.
        if ("POST".equals(method) && id != null) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] p : uploads.remove(id).values()) all.write(p, 0, p.length);
            byte[] data = all.toByteArray();
            objects.put(path, data);
            // The ETag of a completed multipart object is the MD5 of the whole object here, while
            // real OSS gives a multipart object an ETag that is not its content MD5.
            return xml("<CompleteMultipartUploadResult><Location>" + path + "</Location><Bucket>" + bucket + "</Bucket><Key>" + key
                    + "</Key><ETag>" + etag(data) + "</ETag></CompleteMultipartUploadResult>");
        }
        if ("DELETE".equals(method) && id != null) {
            uploads.remove(id);
            return new Answer(204, "text/plain", new byte[0]);
        }
        if ("PUT".equals(method)) {
            objects.put(path, body);
            Answer a = new Answer(200, "text/plain", new byte[0]);
            a.headers.put("ETag", etag(body));
            return a;
        }
        byte[] data = objects.get(path);
        if (data == null) return new Answer(404, "application/xml", error("NoSuchKey"));
        if ("DELETE".equals(method)) {
            objects.remove(path);
            return new Answer(204, "text/plain", new byte[0]);
        }
        // A HEAD answer goes out with Content-Length 0, because serve takes the length from the
        // empty body; real OSS reports the object's size in a HEAD answer.
        Answer a = new Answer(200, "application/octet-stream", "HEAD".equals(method) ? new byte[0] : data);
        a.headers.put("ETag", etag(data));
        return a;
    }

    void start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket c = server.accept();
                    new Thread(() -> serve(c), "oss-store").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "oss-store");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    private void serve(Socket c) {
        try (Socket s = c) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] request = line(in).split(" ");
            int length = 0;
            for (String h; !(h = line(in)).isEmpty(); ) {
                int colon = h.indexOf(':');
                if (colon > 0 && h.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                    length = Integer.parseInt(h.substring(colon + 1).trim());
                }
            }
            byte[] body = new byte[length];
            for (int n = 0, r; n < length; n += r) {
                if ((r = in.read(body, n, length - n)) < 0) throw new EOFException();
            }
            URI uri = URI.create(request[1]);
            Answer a = handle(request[0], uri.getPath(), uri.getRawQuery(), body);
            StringBuilder head = new StringBuilder("HTTP/1.1 " + a.status + (a.status < 300 ? " OK" : " Error") + "\r\n");
            head.append("Content-Type: ").append(a.type).append("\r\n");
            for (Map.Entry<String, String> e : a.headers.entrySet()) head.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
            head.append("Content-Length: ").append(a.body.length).append("\r\nConnection: close\r\n\r\n");
            OutputStream out = s.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(a.body);
            out.flush();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int b; (b = in.read()) != '\n'; ) {
            if (b < 0) throw new EOFException();
            if (b != '\r') sb.append((char) b);
        }
        return sb.toString();
    }

    private static Answer xml(String s) {
        return new Answer(200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + s).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] error(String code) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code + "</Message></Error>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static String etag(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.append('"').toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
