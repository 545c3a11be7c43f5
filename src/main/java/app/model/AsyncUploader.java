/*
 * Sends one request built by a RequestTemplate asynchronously through OkHttp and routes the
 * outcome to a RequestCallback2. enqueue asks the template for an okhttp3.Request, derives a
 * per-call client with its own timeouts from the process-wide HttpClientHolder client, and
 * enqueues the call. Parsing runs on the OkHttp callback thread, while success and network failure
 * are handed to MainThread for delivery on the main looper. The client and call of the latest
 * enqueue are kept in fields, so a second enqueue replaces them.
 */
package app.model;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** 异步上传逻辑 */
public final class AsyncUploader {
    /**
     * Timeouts in milliseconds; a value of zero or below makes enqueue fall back to 10000 ms.
     */
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;
    private okhttp3.OkHttpClient client;
    private okhttp3.Call call;
    private RequestTemplate request;

    /**
     * 构造函数
     */
    public AsyncUploader(RequestTemplate requestTemplate) {
        this.request = requestTemplate;
    }

    /** 执行单个任务 */
    public final void enqueue(RequestCallback2 requestCallback) {
        RequestTemplate template = this.request;
        if (template == null)
            return ;

        // When the template yields no request, enqueue returns before any notification, so the
        // callback hears nothing.
        final okhttp3.Request httpRequest = template.createRequest(requestCallback);
        if (httpRequest == null)
            return ;

        // For example, connectTimeout left at 0 gives a 10000 ms connect limit, while 5000 stays
        // 5000.
        long connectTime = connectTimeout <= 0L ? 10000L : this.connectTimeout;
        long readTime  = readTimeout <= 0L ? 10000L : this.readTimeout;
        // 写超时只在设置了连接超时时使用
        long writeTime = connectTimeout <= 0L ? 10000L : this.writeTimeout;

        // client is a public field, so it is re-created here if it was set to null.
        HttpClientHolder holder = HttpClientHolder.getInstance();
        if (holder.client == null) {
            holder.client = new okhttp3.OkHttpClient();
        }
        // Each enqueue builds its own client from the shared client and these timeouts.
        this.client = holder.client.newBuilder()
                .connectTimeout(connectTime, TimeUnit.MILLISECONDS)
                .readTimeout(readTime, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTime, TimeUnit.MILLISECONDS)
                .build();
        this.call = this.client.newCall(httpRequest);
        // A null callback is replaced by an EmptyCallback3 so the anonymous callback below can
        // call it without null checks.
        RequestCallback2 requestCallback2 = requestCallback == null ? new EmptyCallback3() : requestCallback;
        MainThread.notifyResponse(httpRequest, requestCallback2);
        final RequestCallback2 finalCallback = requestCallback2;
        this.call.enqueue(new okhttp3.Callback() {
            /** 执行响应 */
            @Override
            public final void onResponse(okhttp3.Call httpCall, okhttp3.Response response) {
                // A cancelled call still closes its response before reporting cancellation.
                if (httpCall.isCanceled()) {
                    response.close();
                    MainThread.notifyCancelled(finalCallback);
                } else if (RequestCallback2.isSuccessful(response)) {
                    // parseResponse runs on OkHttp's callback thread; only onSuccess is posted to
                    // the main thread.
                    MainThread.notifySuccess(finalCallback.parseResponse(response), finalCallback);
                } else {
                    final IllegalStateException exception = new IllegalStateException(" response code is :" + response.code());
                    response.close();
                    // Non-2xx responses reach onFailure directly on the OkHttp callback thread,
                    // with the status in the message, e.g. " response code is :404".
                    finalCallback.onFailure(httpCall, exception);
                }
            }

            @Override
            public final void onFailure(okhttp3.Call httpCall, IOException exception) {
                MainThread.notifyFailure(httpCall, finalCallback, exception);
            }
        });
    }
}
