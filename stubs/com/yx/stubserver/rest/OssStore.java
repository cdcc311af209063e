// Stands in for the OSS object store that the app uploads to (part of the REST replacement, see RestServer).
package com.yx.stubserver.rest;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for the OSS object store that the uploader puts files to: path-style "/bucket/key", with
 * simple PUT and GET and the multipart calls of a resumable upload (initiate, upload part, list parts,
 * complete, abort), answered in the store's XML.
 */
final class OssStore {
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
        String[] parts = path.substring(1).split("/", 2);
        String bucket = parts[0];
        String key = parts.length > 1 ? parts[1] : "";
        if (key.isEmpty()) return new Answer(400, "text/plain", new byte[0]);
        String id = q.get("uploadId");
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
        if ("POST".equals(method) && id != null) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] p : uploads.remove(id).values()) all.write(p, 0, p.length);
            byte[] data = all.toByteArray();
            objects.put(path, data);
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
        Answer a = new Answer(200, "application/octet-stream", "HEAD".equals(method) ? new byte[0] : data);
        a.headers.put("ETag", etag(data));
        return a;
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
