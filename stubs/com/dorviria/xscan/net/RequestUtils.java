package com.dorviria.xscan.net;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.dorviria.xscan.net.http.callback.AbstractCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the face scan SDK's HTTP client (not served by a registry): posts a form, or files,
 * lets the callback parse the answer on the network thread, and hands the result or the failure
 * to it on the main thread.
 */
public class RequestUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();

    public static <T> void postEncodeRequest(String url, Map<String, Object> args, AbstractCallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : args.entrySet()) {
            form.add(e.getKey(), String.valueOf(e.getValue()));
        }
        post(url, form.build(), callback);
    }

    public static <T> void postEncodeFile(String url, List<File> files, Map<String, Object> args,
            AbstractCallback<T> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : args.entrySet()) {
            body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
        }
        for (File file : files) {
            body.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        post(url, body.build(), callback);
    }

    private static <T> void post(String url, RequestBody body, final AbstractCallback<T> callback) {
        CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MAIN.post(() -> callback.onFailure(call, e));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                if (!AbstractCallback.isResponseOk(response)) {
                    final IOException e = new IOException("HTTP " + response.code());
                    response.close();
                    MAIN.post(() -> callback.onFailure(call, e));
                    return;
                }
                final T result = callback.parseResponse(response);
                response.close();
                MAIN.post(() -> callback.onSuccess(result));
            }
        });
    }
}
