/*
 * A single background thread accepts one connection at a time on port 1455. It reads the request
 * head, parses the request line plus Content-Length and Content-Type, and routes the request. A
 * GET of the page returns the copied index.html. A POST upload is read fully into memory, then
 * split on the multipart boundary; the first part with a filename is stored and announced. Each
 * reply closes the connection. startServer and stopServer share mServerSocket under the service
 * lock, and closing the socket is what ends the accept loop.
 */
package com.yx.paopao.live.bgm.wifi;

import android.app.Service;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.live.bgm.util.BgmCopyUtil;
import com.yx.paopaobase.data.PathUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Wi-Fi music upload: a small HTTP server on port 1455 of every interface (a computer on the same
 * Wi-Fi opens the address that LiveBgmWifiFragment shows) that serves the upload page (GET /) and
 * takes an mp3 as multipart/form-data (POST /upload). Each stored file is scanned into the media
 * store and announced with the broadcast that LiveBgmWifiFragment listens for.
 */
public class LiveBgmWebService extends Service {

    private static final String TAG = "LiveBgmWebService";
    public static final int PORT = 1455;
    public static final String ACTION_FILE_ADD = "action.com.paopaolive.file.add";
    /**
     * Cap on the request head; a longer head is answered with 400.
     */
    private static final int MAX_HEADER = 16 * 1024;
    /**
     * Cap on the Content-Length of an upload: 50 MiB, checked before the body buffer is allocated.
     */
    private static final int MAX_UPLOAD = 50 * 1024 * 1024;

    /**
     * Non-null exactly while the server is listening; it also guards startServer against binding
     * twice.
     */
    private ServerSocket mServerSocket;
    private Thread mServerThread;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startServer();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopServer();
    }

    /**
     * Each onStartCommand calls this, so it must be idempotent: later starts return early while a
     * socket is open.
     */
    private synchronized void startServer() {
        if (mServerSocket != null) {
            return;
        }
        try {
            ServerSocket serverSocket = new ServerSocket();
            // Set before bind so the port can be bound again soon after a previous socket on it
            // was closed.
            serverSocket.setReuseAddress(true);
            serverSocket.bind(new java.net.InetSocketAddress(PORT));
            mServerSocket = serverSocket;
        } catch (IOException e) {
            PLog.d(TAG, "start failed: " + e);
            return;
        }
        // The thread captures this local reference, so it keeps using its own socket after
        // stopServer sets the field to null.
        final ServerSocket serverSocket = mServerSocket;
        mServerThread = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                // Connections are served one after another; try-with-resources closes each socket
                // after handle returns or throws.
                try (Socket socket = serverSocket.accept()) {
                    // A client that stalls for 30 s makes reads throw SocketTimeoutException, an
                    // IOException caught below, so the single thread is freed.
                    socket.setSoTimeout(30000);
                    handle(socket);
                } catch (IOException e) {
                    // When stopServer closes the socket, the blocked accept throws; that expected
                    // case is not logged, and the loop condition then ends the thread.
                    if (!serverSocket.isClosed()) {
                        PLog.d(TAG, "request failed: " + e);
                    }
                }
            }
        }, TAG);
        mServerThread.start();
        PLog.d(TAG, "listening on " + PORT);
    }

    /**
     * Closing the socket is the only stop signal; the thread is not interrupted but leaves its
     * loop once accept fails on the closed socket.
     */
    private synchronized void stopServer() {
        if (mServerSocket != null) {
            try {
                mServerSocket.close();
            } catch (IOException ignored) {
            }
            mServerSocket = null;
        }
        mServerThread = null;
    }

    private void handle(Socket socket) throws IOException {
        InputStream in = new BufferedInputStream(socket.getInputStream());
        OutputStream out = socket.getOutputStream();
        String head = readHead(in);
        if (head == null) {
            respond(out, 400, "text/plain", bytes("Bad Request"));
            return;
        }
        String[] lines = head.split("\r\n");
        String[] requestLine = lines[0].split(" ");
        if (requestLine.length < 2) {
            respond(out, 400, "text/plain", bytes("Bad Request"));
            return;
        }
        String method = requestLine[0];
        String path = requestLine[1];
        int contentLength = -1;
        String contentType = "";
        // Header names are compared in lowercase; if a header repeats, the last value wins. A
        // non-numeric Content-Length becomes -1, which handleUpload rejects.
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = lines[i].substring(0, colon).trim().toLowerCase(Locale.US);
            String value = lines[i].substring(colon + 1).trim();
            if ("content-length".equals(name)) {
                try {
                    contentLength = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    contentLength = -1;
                }
            } else if ("content-type".equals(name)) {
                contentType = value;
            }
        }

        // Only these three method and path pairs are routed; everything else, including a query
        // string on "/", gets 404.
        if ("GET".equals(method) && ("/".equals(path) || "/index.html".equals(path))) {
            respond(out, 200, "text/html; charset=utf-8", readIndexPage());
        } else if ("POST".equals(method) && "/upload".equals(path)) {
            handleUpload(in, out, contentType, contentLength);
        } else {
            respond(out, 404, "text/plain", bytes("Not Found"));
        }
    }

    /**
     * The stream is positioned right after the head, so the body is read directly from in.
     */
    private void handleUpload(InputStream in, OutputStream out, String contentType, int contentLength)
            throws IOException {
        String boundary = null;
        // Takes the boundary parameter and strips quotes, e.g. "multipart/form-data;
        // boundary=\"xy\"" gives xy.
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.startsWith("boundary=")) {
                boundary = param.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (!contentType.startsWith("multipart/form-data") || TextUtils.isEmpty(boundary)) {
            respond(out, 400, "text/plain", bytes("multipart/form-data expected"));
            return;
        }
        // A missing Content-Length (-1) is also answered with 413.
        if (contentLength < 0 || contentLength > MAX_UPLOAD) {
            respond(out, 413, "text/plain", bytes("File too large"));
            return;
        }
        byte[] body = new byte[contentLength];
        int off = 0;
        // A single read may return only part of the body, so reads repeat until Content-Length
        // bytes are in or the stream ends.
        while (off < contentLength) {
            int read = in.read(body, off, contentLength - off);
            if (read < 0) {
                break;
            }
            off += read;
        }
        if (off < contentLength) {
            respond(out, 400, "text/plain", bytes("Incomplete upload"));
            return;
        }

        byte[] delimiter = bytes("--" + boundary);
        int partStart = indexOf(body, delimiter, 0);
        while (partStart >= 0) {
            // Skips the "--boundary" marker plus the CRLF after it. With boundary xy and partStart
            // 0, the part headers start at index 6.
            int headStart = partStart + delimiter.length + 2;
            int headEnd = indexOf(body, bytes("\r\n\r\n"), headStart);
            if (headEnd < 0) {
                break;
            }
            int dataStart = headEnd + 4;
            // The data ends just before "\r\n--boundary", so the CRLF that precedes the next
            // delimiter is not stored with the file.
            int next = indexOf(body, bytes("\r\n--" + boundary), dataStart);
            if (next < 0) {
                break;
            }
            String partHead = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            String fileName = fileNameOf(partHead);
            // Parts without a filename, such as plain form fields, are skipped. Only the first
            // file part is handled, and the reply is sent right after it.
            if (!TextUtils.isEmpty(fileName)) {
                if (!fileName.toLowerCase(Locale.US).endsWith(".mp3")) {
                    respond(out, 415, "text/plain", bytes("Only mp3 files can be added"));
                    return;
                }
                File saved = save(fileName, body, dataStart, next - dataStart);
                if (saved == null) {
                    respond(out, 500, "text/plain", bytes("Could not store the file"));
                    return;
                }
                announce(saved.getAbsolutePath());
                respond(out, 200, "text/html; charset=utf-8",
                        bytes("<html><body><p>Added: " + escape(fileName) + "</p><a href=\"/\">Back</a></body></html>"));
                return;
            }
            // Adding 2 skips the CRLF so partStart lands on the next "--boundary"; the closing
            // "--boundary--" then finds no later delimiter, which ends the loop.
            partStart = next + 2;
        }
        respond(out, 400, "text/plain", bytes("No file in the request"));
    }

    /**
     * Returns the text between filename=" and the next quote, with everything up to the last / or
     * \ removed, e.g. C:\music\a.mp3 gives a.mp3. Returns null when either quote is missing.
     */
    private static String fileNameOf(String partHead) {
        String key = "filename=\"";
        int start = partHead.indexOf(key);
        if (start < 0) {
            return null;
        }
        start += key.length();
        int end = partHead.indexOf('"', start);
        if (end < 0) {
            return null;
        }
        String name = partHead.substring(start, end);
        // When there is no separator, both lastIndexOf calls return -1, so substring starts at 0
        // and keeps the whole name.
        name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        return name.trim();
    }

    private File save(String fileName, byte[] data, int offset, int length) {
        // Uses PathUtil.PATH_BGM when set, otherwise filesDir/bgm, creating the folder if needed.
        // Returns null on any failure so the caller can answer 500.
        File dir = TextUtils.isEmpty(PathUtil.PATH_BGM) ? new File(getFilesDir(), "bgm") : new File(PathUtil.PATH_BGM);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // An existing file with the same name is overwritten.
        File file = new File(dir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data, offset, length);
            return file;
        } catch (IOException e) {
            PLog.d(TAG, "save failed: " + e);
            return null;
        }
    }

    private void announce(String path) {
        MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
        Intent intent = new Intent(ACTION_FILE_ADD);
        // setPackage limits delivery to receivers in this app; the stored path travels under the
        // same key as the action.
        intent.setPackage(getPackageName());
        intent.putExtra(ACTION_FILE_ADD, path);
        sendBroadcast(intent);
    }

    /**
     * Prefers the copy made by BgmCopyUtil and falls back to the asset itself when no copy exists
     * yet.
     */
    private byte[] readIndexPage() throws IOException {
        File copied = new File(BgmCopyUtil.getWifiWebDir(this), "index.html");
        try (InputStream in = copied.exists() ? new FileInputStream(copied)
                : getAssets().open(BgmCopyUtil.ASSETS_WIFI_DIR + "/index.html")) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            return buffer.toByteArray();
        }
    }

    /**
     * Reads one byte at a time so the stream stops right at the end of the head, leaving the body
     * unread for handleUpload. Returns null on a stream end before the blank line, or once more
     * than MAX_HEADER bytes are read.
     */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int last4 = 0;
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            if (head.size() > MAX_HEADER) {
                return null;
            }
            // Keeps the last four bytes in an int; older bytes shift out the top. The head is
            // complete when they are CR LF CR LF.
            last4 = (last4 << 8) | b;
            if (last4 == 0x0D0A0D0A) {
                // ISO-8859-1 maps each byte to one char, so dropping 4 chars removes exactly the
                // terminating CRLFCRLF.
                String text = new String(head.toByteArray(), StandardCharsets.ISO_8859_1);
                return text.substring(0, text.length() - 4);
            }
        }
        return null;
    }

    private static void respond(OutputStream out, int code, String type, byte[] body) throws IOException {
        String status;
        // Any code not listed, such as 500, gets the reason text Internal Server Error.
        switch (code) {
            case 200: status = "OK"; break;
            case 400: status = "Bad Request"; break;
            case 404: status = "Not Found"; break;
            case 413: status = "Payload Too Large"; break;
            case 415: status = "Unsupported Media Type"; break;
            default: status = "Internal Server Error"; break;
        }
        String head = "HTTP/1.1 " + code + " " + status + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /**
     * Naive byte search from from; returns -1 when the pattern is longer than the rest of the
     * data. A negative from is treated as 0.
     */
    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Escapes only &, < and >, which is enough for the file name placed inside the <p> element of
     * the upload reply.
     */
    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
