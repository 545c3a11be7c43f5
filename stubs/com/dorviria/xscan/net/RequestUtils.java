package com.dorviria.xscan.net;

import android.os.Handler;
import android.os.Looper;
import com.dorviria.xscan.net.http.callback.ResultCallback;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Stand-in for the face scan SDK's HTTP client (not served by a registry): posts a form, or files, on a worker thread and hands the answer to the callback on the main thread. */
public class RequestUtils {



    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void postEncodeRequest(final String url, final Map<String, Object> args, final ResultCallback<T> callback) {
        new Thread(() -> {
            StringBuilder form = new StringBuilder();
            try {
                for (Map.Entry<String, Object> e : args.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                }
                deliver(post(url, "application/x-www-form-urlencoded", form.toString().getBytes(StandardCharsets.UTF_8)), callback);
            } catch (IOException e) {
                fail(callback, e);
            }
        }).start();
    }

    public static <T> void postEncodeFile(final String url, final List<File> files, final Map<String, Object> args,
            final ResultCallback<T> callback) {
        new Thread(() -> {
            String boundary = UUID.randomUUID().toString();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try {
                for (Map.Entry<String, Object> e : args.entrySet()) {
                    body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"
                            + e.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
                }
                for (File file : files) {
                    body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
                            + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    try (InputStream in = new FileInputStream(file)) {
                        copy(in, body);
                    }
                    body.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
                body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                deliver(post(url, "multipart/form-data; boundary=" + boundary, body.toByteArray()), callback);
            } catch (IOException e) {
                fail(callback, e);
            }
        }).start();
    }

    private static String post(String url, String contentType, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                copy(in, answer);
            }
            return new String(answer.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    private static <T> void deliver(final String json, final ResultCallback<T> callback) {
        MAIN.post(() -> callback.onResponse(json));
    }

    private static <T> void fail(final ResultCallback<T> callback, final IOException e) {
        MAIN.post(() -> callback.onError(-1, String.valueOf(e.getMessage())));
    }
}
