/*
 * Loads one typed value per subscription by running an HTTP request synchronously on the calling
 * thread and parsing the JSON body with a supplied adapter. LoadSubscriber does the work:
 * subscribing builds the request, records timing in a LoadInfo and metrics, executes the call,
 * then passes the response to onResponse. onResponse either emits the parsed value or retries on
 * server and rate-limit errors. Other failures go to handleError, which retries cacheable
 * requests. All retry paths share one retries counter and re-enter load() recursively.
 */
package app.model;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class CacheLoader<T> extends Observable<T> {
    /**
     * When true, load() throws an IOException before any network call, so the failure goes through
     * handleError and its retry rule.
     */
    public static boolean simulateFailure = false;
    public static final ArrayList<LoadInfo> loadStates = new ArrayList<>();

    public CacheLoader(ResultCallable4<okhttp3.Request> requestFactory, JsonAdapter<T> parser, boolean allowCache) {
        super(new LoadSubscriber<>(requestFactory, parser, allowCache));
    }

    public CacheLoader(ResultCallable4<okhttp3.Request> requestFactory, JsonAdapter<T> parser) {
        this(requestFactory, parser, false);
    }

    /** The loaded value, handed to the handler before it goes on, as the app's observable type. */
    public final dWe<T> load(Action1<? super T> handler) {
        final Observable<T> source = doOnNext(handler);
        // Subscribes with unsafeSubscribe, so the subscriber is not wrapped and the
        // LoadSubscriber's own single-subscriber check still applies.
        return new dWe<T>(subscriber -> source.unsafeSubscribe(subscriber));
    }

    public static final class LoadInfo {
        public okhttp3.Request request;
        public String tag = "";
        public long responseTime;
        public long startTime;
    }

    /**
     * Acts as the subscribe action, the response callback and the subscription at once, so one
     * instance serves exactly one subscriber.
     */
    static final class LoadSubscriber<T> implements Observable.OnSubscribe, okhttp3.Callback, Subscription {
        private static long decodeKey = -4239338189736015671L;
        private static char[] decodeTable = {};
        private final ResultCallable4<okhttp3.Request> requestFactory;
        private final JsonAdapter<T> parser;
        private final boolean allowCache;
        private LoadInfo loadState;
        private Subscriber<? super T> downstream;
        private okhttp3.Request request;
        int retries = 0;

        public LoadSubscriber(ResultCallable4<okhttp3.Request> requestFactory, JsonAdapter<T> parser, boolean allowCache) {
            this.requestFactory = requestFactory;
            this.parser = parser;
            this.allowCache = allowCache;
        }

        /**
         * Returns true before any request exists; afterwards it returns true if allowCache is set
         * or the method equals one of four names built by decode.
         */
        public final boolean isCacheable() {
            if (request == null) {
                return true;
            }

            String method = request.method();
            return allowCache || decode(3, 0, '\0').intern().equals(method) ||
                    decode(4, 3, '\u45a3').intern().equals(method) ||
                    decode(3, 7, '\u29d7').intern().equals(method) ||
                    decode(6, 10, '\u7115').intern().equals(method);
        }

        @Override
        public final void call(Object downstream_) {
            // load() blocks on call.execute() and may sleep before a retry, so it must run on a
            // worker thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Should not be called from main thread");
            } else {
                Subscriber<? super T> downstream = (Subscriber<? super T>) downstream_;
                // A second subscription to the same loader is rejected, because downstream is the
                // only record of who receives results.
                if (this.downstream != null) {
                    throw new IllegalStateException(decode(26, 16, '\0').intern());
                } else {
                    this.downstream = downstream;
                    // Registering itself means that unsubscribing the subscriber nulls downstream,
                    // which stops later loads and emissions.
                    downstream.add(this);
                    load();
                }
            }
        }

        private void load() {
            if (this.isUnsubscribed()) {
                return;
            } else {
                RequestMetrics metrics = new RequestMetrics();
                okhttp3.Response response = null;
                try {
                    // The intercepted request is stored in the field so isCacheable() and each
                    // retry see the latest attempt.
                    request = ApiModule.apiClient.intercept(this.requestFactory.call());
                    String uri = request.url().toString();
                    BaseApi.logRequest(decode(8, 42, '\0').intern());
                    loadState = new LoadInfo();
                    loadState.request = request;

                    String tag = "";
                    // decode returns strings of the requested length, so a 27-character prefix
                    // match keeps substring(26 + 1) in range. The tag is the first piece of the
                    // rest, or stays empty.
                    if (uri.startsWith(decode(27, 50, '\0').intern()) && !TextUtils.isEmpty(uri.substring(decode(26, 77, '\0').intern().length() + 1))) {
                        String[] parts = uri.substring(decode(26, 77, '\0').intern().length() + 1).split(decode(1, 103, '\0').intern());
                        if (parts != null && parts.length > 0) {
                            tag = parts[0];
                        }
                    }
                    loadState.tag = tag;
                    // Times are taken from the monotonic clock and shifted by the app's offset, so
                    // responseTime minus startTime gives the round-trip time.
                    loadState.startTime = SystemClock.elapsedRealtime() - AppContext2.timeOffset;

                    if (simulateFailure) {
                        throw new IOException(decode(15, 104, '\u638c').intern());
                    } else {
                        // The factory is called a second time here only to choose a client; the
                        // call itself runs the intercepted request stored above.
                        okhttp3.OkHttpClient apiClient = ApiModule.apiClient.selectClient(this.requestFactory.call());
                        okhttp3.Request request = this.request;
                        okhttp3.Call call = apiClient.newCall(request);

                        okhttp3.HttpUrl cacheKey = call.request().url();
                        metrics.mUrl = cacheKey.toString();
                        metrics.classifyCategory(cacheKey);
                        metrics.request = call;

                        // This blocks until the response arrives. onResponse then runs directly
                        // with a null Call, because no asynchronous callback is used.
                        okhttp3.Response resp = call.execute();
                        response = resp;
                        metrics.response = resp;
                        loadState.responseTime = SystemClock.elapsedRealtime() - AppContext2.timeOffset;
                        this.onResponse(null, response);
                    }
                } catch (Exception e) {
                    // Any exception from building, executing or handling the request lands here
                    // and may trigger another attempt via handleError.
                    metrics.error = e;
                    this.handleError(e);
                } finally {
                    if (response != null) {
                        response.close();
                    }

                    // Retries run nested inside this call, so each attempt's metrics finish only
                    // after every later attempt has returned.
                    metrics.finish();
                }
            }
        }

        @Override
        public final void unsubscribe() {
            downstream = null;
        }

        @Override
        public final boolean isUnsubscribed() {
            return downstream == null;
        }

        @Override
        public final void onFailure(okhttp3.Call call, IOException e) {
            this.handleError(e);
        }

        @Override
        public final void onResponse(okhttp3.Call call, okhttp3.Response response) {
            // Stays null when the body stream is null, so a null value is then emitted.
            T result = null;

            try {
                if (isUnsubscribed()) {
                    return;
                }

                // A null result means the response counts as a success.
                Exception error = ApiModule.apiClient.buildException(response);

                if (error != null) {
                    Exception networkError = error;
                    // This shares the counter with handleError. For example, after two handleError
                    // retries set retries to 2, only one server-error retry remains.
                    if (networkError instanceof ApiErrors.ServerError && this.retries < 3) {
                        this.retries++;
                        this.load();
                        return;
                    } else if (networkError instanceof ApiErrors.RateLimitError && this.retries < 3) {
                        this.retries++;
                        // retryAfter is in seconds; a value of 5 sleeps for 5000 ms on this worker
                        // thread. An interrupt just ends the wait early.
                        long retryAfter = ((ApiErrors.RateLimitError) networkError).retryAfter * 1000;

                        try {
                            Thread.sleep(retryAfter);
                        } catch (InterruptedException inter_e) {
                        }

                        this.load();
                        return;
                    } else {
                        // Checked each time because an unsubscribe can null downstream while the
                        // request is in flight.
                        if (this.downstream != null) {
                            this.downstream.onError(networkError);
                        }
                    }

                } else {
                    InputStream responseStream = ApiClient2.getBodyStream(response);
                    if (responseStream != null) {
                        try {
                            JsonAdapter<T> parser = this.parser;
                            String tag = loadState.tag;
                            JsonReader reader = JsonAdapter.getFactory().createReader(responseStream);
                            reader.beginRead();
                            // The tag taken from the URL is passed to the parser with the reader.
                            result = parser.read(reader, tag);
                            reader.close();
                        } catch (Exception parse_e) {
                            if (this.downstream != null) {
                                this.downstream.onError(parse_e);
                            }
                        }
                    }

                    if (this.downstream != null) {
                        this.downstream.onNext(result);
                    }

                    if (this.downstream != null) {
                        this.downstream.onCompleted();
                    }
                }
            } finally {
                if (response != null) {
                    response.close();
                }
            }

        }

        /**
         * Only cacheable requests are retried here. With retries at 0 or 1 a new attempt starts;
         * at 2 or more the error goes downstream.
         */
        public final void handleError(Exception e) {
            if (isCacheable()) {
                if (retries < 2) {
                    retries++;
                    load();
                    return;
                }
            }
            if (this.downstream != null) {
                this.downstream.onError(e);
            }
        }

        // Builds a string from the table slice starting at offset, masked per position.
        private static String decode(int length, int offset, char mask) {
            if (decodeTable.length == 0) return ""; // the packed table is absent: nothing is decoded
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                // The long product is narrowed to char, so only the low 16 bits of the XOR
                // survive.
                out[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ mask);
            }
            return new String(out);
        }
    }
}
