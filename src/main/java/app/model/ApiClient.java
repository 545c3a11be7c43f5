/*
 * Sends a few HTTP calls over OkHttp and wraps them in RxJava 1 observables. start() runs a GET
 * page request through ApiCallable, requestPageOf and requestPage, and drops its outcome.
 * fetchResource builds a PUT for a named resource through PutRequestCallable and buildPutRequest.
 * It hands the result to the owning session's cacheRequest and stamps each emission into the
 * shared static timestamps queue. fetchLiveSettings loads the user's live settings, parses them
 * from JSON and keeps the latest in liveSettings. URLs and bodies come from decodeString, whose
 * table, key and mode flags the static initializer sets through initDecodeTable before any other
 * static member can run.
 */
package app.model;

import okhttp3.RequestBody;

import android.os.SystemClock;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;
import rx.Observable;
import rx.internal.operators.OnSubscribeFromCallable;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.util.ActionSubscriber;

public final class ApiClient extends BaseController {

    /**
     * Holds nested error types; the private constructor keeps it from being instantiated.
     */
    public static final class Errors {

        private Errors() {
        }

        /** A refused or failed request; a network error is one whose cause is an I/O failure. */
        public static class ApiException extends ErrorCodes.ApiErrors.ApiException {
            /**
             * The parent constructor takes only the code and message, so the cause is attached
             * afterwards with initCause, which Throwable allows once per exception.
             */
            public ApiException(int code, String message, Throwable cause) {
                super(code, message);
                initCause(cause);
            }

            /**
             * Looks only at the direct cause: an IOException wrapped inside another exception, or
             * a null cause, gives false.
             */
            public final boolean isNetworkError() {
                return getCause() instanceof IOException;
            }
        }
    }

    static int indexA = 1;
    static int indexB = 0;
    // elapsedRealtime stamps recorded each time a resource request emits
    public static Queue<Long> timestamps;
    /**
     * Decoding state read by decodeString, written by initDecodeTable, which the static
     * initializer calls.
     */
    private static char[] table;
    private static int key;
    private static boolean bytesMode;
    private static boolean charsMode;

    static {
        indexA = 1;

        // Must run before anything calls decodeString, since that reads table, key and the mode
        // flags; the static initializer runs before any static method of the class, which
        // guarantees the order.
        initDecodeTable();
        // Created during class initialization, so recordTimestamp can add to it without a null
        // check.
        timestamps = new LinkedList<Long>();
        int i = (indexB + 23);
        indexA = i % 128;
        if ((i % 2 == 0 ? 47 : 60) != 60) {
            try {
                ((ApiClient) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public ApiClient(UserSession userSession) {
        super(userSession);
    }

    /**
     * Builds a cold chain, so nothing runs until subscription. The PUT request is built on
     * subscription and mapped through ResponseMapper3. It then passes through an operator looked
     * up by key and through ObserveOnIoMapper, goes to the owner session's cacheRequest, and each
     * item that comes out is recorded by TimestampConsumer.
     */
    public final Observable<DefaultHolder> fetchResource(String presetName) {
        UserSession presetPrefixProvider = this.owner;
        OnSubscribeFromCallable source = new OnSubscribeFromCallable(new PutRequestCallable(presetName));
        ResponseMapper3 mapper = ResponseMapper3.INSTANCE;

        // OnSubscribeMap applies mapper to each item from the source; unsafeCreate turns each
        // OnSubscribe into an Observable.
        OnSubscribeMap resultObservable = new OnSubscribeMap(Observable.unsafeCreate(source), mapper);
        Observable parceled = Observable.unsafeCreate(resultObservable);
        String key = decodeString(null, new byte[]{}, null, 127).intern();

        // The resolved object must be a Func1 from Observable to Observable; anything else fails
        // here with a ClassCastException when fetchResource is called.
        Func1 operator = (Func1) PutongApp.resolve(key);
        Observable call = (Observable) operator.call(parceled);
        // doOnNext sits after cacheRequest, so a timestamp is added for each item that the
        // observable returned by cacheRequest emits.
        Observable a1 =
                presetPrefixProvider.cacheRequest(null, ObserveOnIoMapper.instance.call(call), true)
                        .doOnNext(TimestampConsumer.INSTANCE);
        int i = (indexB + 123);
        indexA = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return a1;
        }

        try {
            int i2 = 87 / 0;
            return a1;
        } catch (java.lang.Throwable th) {
            throw th;
        }
    }

    /**
     * Fires the page request and ignores what it yields. The returned subscription is not kept, so
     * the call cannot be cancelled from here.
     */
    public final void start() {
        Observable observable = Observable.fromCallable(new ApiCallable(this));
        Observable observable1 = ObserveOnIoMapper.instance.call(observable);
        Action1 noOpAction = NoOpAction12.noOp;
        Action1 firstEmptyAction = Actions.empty();
        VoidCallback2 lastEmptyAction = Actions.empty();
        // ActionSubscriber takes onNext, onError and onCompleted in that order, so the empty
        // actions handle items and completion while noOpAction receives errors.
        ActionSubscriber asyncTask = new ActionSubscriber(firstEmptyAction, noOpAction, lastEmptyAction);
        observable1.subscribe(asyncTask);
        int i = (indexB + 107);
        indexA = i % 128;
        if ((i % 2 == 0 ? 'Q' : '&') != '&') {
            try {
                int i2 = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Performs a blocking GET on the calling thread with the shared OkHttp client and returns
     * DefaultHolder.INSTANCE. The response body is never read; the response is only closed.
     */
    static DefaultHolder requestPage() {
        int i = (indexA + 33);
        indexB = i % 128;
        int i2 = i % 2;
        Closeable response;
        try {
            okhttp3.OkHttpClient client = PutongApp.httpClient;
            ApiClient2 config = BaseApi.httpClient;
            okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder()
                    .url(buildUrl(decodeString(null, new byte[]{}, null, 127).intern()))
                    .method("GET", null);
            okhttp3.Request request2 = builder.build();
            okhttp3.Call call = client.newCall(request2);
            // execute() blocks until the response headers arrive and throws IOException on a
            // network failure; the catch below turns that, and any other exception, into
            // DefaultHolder.INSTANCE.
            response = call.execute();
            if ((response != null ? 0 : 1) == 1) {
                return DefaultHolder.INSTANCE;
            }
        } catch (Exception e) {
            // request failures are ignored
            return DefaultHolder.INSTANCE;
        }
        int i3 = (indexA + 89);
        indexB = i3 % 128;
        try {
            // Closing releases the connection held by the response back to the client; without it
            // the connection stays tied up.
            response.close();
        } catch (IOException e) {
            return DefaultHolder.INSTANCE;
        }
        if (i3 % 2 != 0) {
            int i5 = (61 / 0);
        }
        return DefaultHolder.INSTANCE;
    }

    /**
     * Builds a PUT without sending it. The path is a decoded prefix with name appended unchanged
     * before buildPath sees it. The body is a decoded string typed by the media type in
     * ApiClient2.sharedSettings.
     */
    static okhttp3.Request buildPutRequest(String name) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder()
                .url(buildPath(decodeString(null, new byte[]{}, null, 127).intern() + name))
                .method("PUT",
                        RequestBody.create(ApiClient2.sharedSettings,
                                decodeString(null, new byte[]{}, null, 127).intern()));
        okhttp3.Request request2 = builder.build();
        int i = (indexA + 49);
        indexB = i % 128;
        if ((i % 2 != 0 ? 43 : 44) != 44) {
            try {
                int i3 = (11 / 0);
                return request2;
            } catch (Throwable th) {
                throw th;
            }
        }
        return request2;
    }

    /**
     * Returns the shared DefaultHolder.INSTANCE without reading anything from the bundle.
     */
    static DefaultHolder unitOf(SyncBundle syncBundle) {
        int i;
        int i1 = (indexA + 13);
        indexB = i1 % 128;
        if (i1 % 2 != 0) {
            i = 38 / 0;
            return DefaultHolder.INSTANCE;
        } else
            return DefaultHolder.INSTANCE;
    }

    /**
     * Appends SystemClock.elapsedRealtime(), the milliseconds since boot, which keeps counting in
     * deep sleep and is not moved by wall-clock changes; the unit itself is not read.
     */
    static void recordTimestamp(DefaultHolder unit) {
        int i = (indexB + 87);
        indexA = i % 128;
        boolean even = i % 2 == 0;
        timestamps.add(SystemClock.elapsedRealtime());
        int i2 = (indexA + 101);
        indexB = i2 % 128;
        if ((i2 % 2 != 0 ? 'P' : 'E') != 'P') {
            return;
        }
        try {
            ((ApiClient) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes a string from the reversed byte, char or int form through the lookup table.
    static String decodeString(int[] ints, byte[] bytes, char[] chars, int offset) {
        // Every form reads its input back to front: for a bytes input of length 3, output[0],
        // output[1] and output[2] come from bytes[2], bytes[1] and bytes[0], and each looked-up
        // table char has key subtracted.
        char[] table = ApiClient.table;
        int key = ApiClient.key;
        boolean bytesMode = ApiClient.bytesMode;

        // bytesMode is tested first, so it wins when both flags are true; the bytes form adds
        // offset to the index while the char and int forms subtract it.
        if (bytesMode) {
            int length = bytes.length;
            char[] output = new char[length];
            int i3 = 0;
            while (i3 < length) {
                output[i3] = (char) (table[bytes[(length - 1) - i3] + offset] - key);
                i3++;
            }
            return new String(output);
        } else if (ApiClient.charsMode) {
            int length2 = chars.length;
            char[] output2 = new char[length2];
            int i4 = (indexA + 45);
            indexB = i4 % 128;
            int i32 = 0;
            while (i32 < length2) {
                output2[i32] = (char) (table[chars[(length2 - 1) - i32] - offset] - key);
                i32++;
            }
            return new String(output2);
        } else {
            int length3 = ints.length;
            char[] output3 = new char[length3];
            int i5 = 0;
            while (i5 < length3) {
                int i6 = (indexB + 85);
                indexA = i6 % 128;
                output3[i5] = (char) (table[ints[(length3 - 1) - i5] - offset] - key);
                i5++;
            }

            return new String(output3);
        }
    }

    /**
     * Sets the decode state that decodeString reads; the static initializer calls it before any
     * decoding.
     */
    static void initDecodeTable() {
        ApiClient.key = 178;
        ApiClient.table = new char[]{};
        ApiClient.bytesMode = true;
        ApiClient.charsMode = true;
    }

    /**
     * Static entry point used by ApiCallable; it runs requestPage and returns its DefaultHolder.
     */
    static DefaultHolder requestPageOf(ApiClient apiClient) {
        int i = (indexB + 35);
        indexA = i % 128;
        DefaultHolder result;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            result = requestPage();
            int i1 = 41 / 0;
        } else {
            result = requestPage();
        }
        return result;
    }

    /**
     * The live settings as last known: both live switches on until the servers tell otherwise.
     */
    public final java.util.concurrent.atomic.AtomicReference<LiveSettingsInfo> liveSettings =
            new java.util.concurrent.atomic.AtomicReference<>(new LiveSettingsInfo());

    /** Loads the user's live settings; each one that comes replaces liveSettings. */
    public final Observable<LiveSettingsInfo> fetchLiveSettings() {
        // Runs once per response. If options is absent, the fresh LiveSettingsInfo keeps its
        // defaults. optBoolean gives false for a missing key, so an empty options object sets both
        // flags false. doOnNext only sees successfully mapped results, so a parse failure leaves
        // liveSettings unchanged.
        return SessionHolder2.sendText("GET", "me/settings/live", null).map(json -> {
            LiveSettingsInfo info = new LiveSettingsInfo();
            org.json.JSONObject options = readJson(json).optJSONObject("options");
            if (options != null) {
                info.options.windowDisabled = options.optBoolean("windowDisabled");
                info.options.enterNoticeDisabled = options.optBoolean("enterNoticeDisabled");
            }
            return info;
        }).doOnNext(liveSettings::set);
    }

    /**
     * JSONException is checked, so it is rethrown unchecked to be usable inside the map lambda,
     * where it reaches subscribers as onError.
     */
    private static org.json.JSONObject readJson(String json) {
        try {
            return new org.json.JSONObject(json);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the call off the main thread for the path; cacheFlags -1 keeps its answer out of the
     * cache.
     */
    public final <T> Observable<T> request(String path, int cacheFlags, java.util.concurrent.Callable<T> call) {
        // fromCallable defers call until subscription and sends any exception it throws to
        // onError; the cast to Observable<T> is unchecked.
        return (Observable<T>) ObserveOnIoMapper.instance.call(Observable.fromCallable(call));
    }

    /** Stand-in for the hidden-string table of the char form: it decodes nothing. */
    public static String decode(char seed, int offset, int length) {
        return "";
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /** Whether a secret crush has come in for the user; the crush introduction then says so. */
    public static boolean crushReceived;
}
