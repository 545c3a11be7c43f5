package app.model;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Entry point for analytics events. Events are queued, stored locally and uploaded in batches by
 * TrackingHelper; the static sets here hold shared configuration.
 */
public final class EventTracker {
    public static HashMap<String, String> paramMap = new HashMap();
    /**
     * Events whose names match one of these exactly are flushed right after they are stored
     * instead of waiting for the flush count. Any other spelling falls back to batching.
     */
    public static HashSet<String> immediateFlushEvents = new HashSet(Arrays.asList(new String[]{"pre_signin.phone_login.back", "pre_signin.signup.profile_form.back", "pre_signin.signup.profile_picture_upload.back", "login", "pre_signin.signup.profile_form.continue.clic"}));
    public static List<String> imageExtensions = Arrays.asList(new String[]{"jpg", "png", "webp", "gif"});
    public okhttp3.OkHttpClient client;
    public AtomicInteger retryCount = new AtomicInteger(0);
    /** The tracker the app made last; the callers that hold no app reach it here. */
    public static EventTracker instance;
    public static EventTracker INSTANCE;

    public EventTracker() {
        instance = this;
        INSTANCE = this;
        Analytics.eventLog = this;
        Analytics.counter = this;
        AnalyticsHelper.eventTracker = this;
        AnalyticsHelper.pageTracker = this;
    }
    TrackingHelper trackingHelper = new TrackingHelper();
    /** The names the main screen syncs the stored events by. */
    public final EventTracker statsManager = this;
    public final EventTracker uploadManager = this;

    /** Uploads the stored events now, on the tracking thread, as a forced flush. */
    public final void sync() {
        taskQueue.add(new FlushTask(trackingHelper));
    }

    static final class FlushTask implements Runnable {
        private final TrackingHelper trackingHelper;

        FlushTask(TrackingHelper trackingHelper) {
            this.trackingHelper = trackingHelper;
        }

        @Override
        public final void run() {
            trackingHelper.flush(true, 0);
        }
    }

    /**
     * Work queue of the one tracking thread: a task added here runs off the main thread, in the
     * order added.
     */
    public static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();

    static {
        new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, taskQueue, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "event-tracker");
                thread.setDaemon(true);
                return thread;
            }
        }).prestartCoreThread();
    }

    /**
     * Never throws to the caller. If enqueueing fails, the Throwable is reported and the event is
     * dropped. TrackTask writes to the event store, which rejects the main thread, so the queue
     * must run tasks elsewhere.
     */
    public final void track(String eventName, String currentView, String previousView, String actionType, String actionIntent, List<Pair3<String, String>> params) {
        TrackTask trackTask = new TrackTask(this, eventName, currentView, previousView, actionType, actionIntent, params);
        try {
            taskQueue.add(trackTask);
        } catch (Throwable e) {
            PutongApp.errorReporter.report(new Throwable("TrackManager throwable:" + e.getMessage(), e));
        }
    }

    /**
     * Tracks eventName with its params given in turn as name and value, each value in its String
     * form. The two flags are the callers' options and change nothing here.
     */
    public final void track(boolean flag, String eventName, boolean flag2, Object... params) {
        List<Pair3<String, String>> pairs = new ArrayList<>();
        for (int i = 0; i + 1 < params.length; i += 2) {
            pairs.add(new Pair3<>(String.valueOf(params[i]), String.valueOf(params[i + 1])));
        }
        track(eventName, null, null, null, null, pairs);
    }

    public final void send(boolean flag, String eventName, boolean flag2, Object... params) {
        track(flag, eventName, flag2, params);
    }

    public final void trackEvent(boolean flag, String eventName, boolean flag2, Object... params) {
        track(flag, eventName, flag2, params);
    }

    public final void track(String eventName, boolean flag, Object... params) {
        track(flag, eventName, false, params);
    }

    /** The event with one parameter, given as its name and value. */
    public final void track(String eventName, String paramName, String paramValue) {
        track(true, eventName, false, paramName, paramValue);
    }

    public final void logEvent(boolean flag, String eventName, boolean flag2, Object... params) {
        track(flag, eventName, flag2, params);
    }

    public final void log(boolean flag, String eventName, boolean flag2, Object... params) {
        track(flag, eventName, flag2, params);
    }

    /** The views-and-action form with the params as a map; each entry goes as a name-value pair. */
    public final void log(String eventName, String currentView, String previousView, String actionType, String actionIntent, Map<String, String> params) {
        List<Pair3<String, String>> pairs = new ArrayList<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                pairs.add(new Pair3<>(entry.getKey(), entry.getValue()));
            }
        }
        track(eventName, currentView, previousView, actionType, actionIntent, pairs);
    }

    public final void event(boolean flag, String eventName, boolean flag2, Object... params) {
        track(flag, eventName, flag2, params);
    }

    public final void trackImmediate(boolean flag, String eventName, boolean flag2, Object... params) {
        track(flag, eventName, flag2, params);
    }

    public final void logEvent(String eventName, boolean flag) {
        track(eventName, flag);
    }

    public final void logEvent(String eventName) {
        track(true, eventName, false);
    }

    public final void track(String eventName) {
        track(true, eventName, false);
    }

    /** Sends the event with its parameters already paired, as LiveAnalyticsUtil builds them. */
    public final void track(String eventName, List<Pair3<String, String>> params) {
        track(eventName, null, null, null, null, params);
    }

    public final void trackEvent(String eventName) {
        track(true, eventName, false);
    }

    public final void trackShow(String eventName) {
        track(true, eventName, false);
    }

    public final void trackPage(String eventName) {
        track(true, eventName, false);
    }

    public final void trackClick(String eventName) {
        track(true, eventName, false);
    }

    public final void trackClick(String eventName, String name, String value) {
        trackWithValue(eventName, name, value);
    }

    /** Tracks eventName with one param, name then value. */
    public final void trackWithValue(String eventName, String name, String value) {
        track(true, eventName, false, name, value);
    }

    public final void trackWithParam(String eventName, String name, String value) {
        trackWithValue(eventName, name, value);
    }

    /**
     * Tracks eventName with the params of the map, in its order.
     */
    public final void trackParams(String eventName, Map<String, String> params) {
        List<Pair3<String, String>> pairs = new ArrayList<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            pairs.add(new Pair3<>(param.getKey(), param.getValue()));
        }
        track(eventName, null, null, null, null, pairs);
    }

    /** Tracks eventName with its params as name-value pairs, in their order. */
    public final void trackProperties(String eventName, List<Pair3<String, String>> params) {
        track(eventName, null, null, null, null, params);
    }

    public final void trackPairs(String eventName, List<Pair3<String, String>> params) {
        trackProperties(eventName, params);
    }

    public final void trackPageView(boolean flag, String eventName, boolean flag2, Object... params) {
        track(flag, eventName, flag2, params);
    }

    public final void trackWithOptions(boolean flag, String eventName, boolean flag2, Object... params) {
        track(flag, eventName, flag2, params);
    }

    public final void trackFlagged(boolean flag, String eventName, boolean flag2, Object... params) {
        track(flag, eventName, flag2, params);
    }

    public final void trackAction(boolean flag, String eventName, boolean flag2, Object... params) {
        track(flag, eventName, flag2, params);
    }

    /** A page event: the views, the action and its intent, with no params. */
    public final void track(String eventName, String currentView, String previousView, String actionType, String actionIntent) {
        track(eventName, currentView, previousView, actionType, actionIntent, new ArrayList<Pair3<String, String>>());
    }

    public final void log(String eventName, String currentView, String previousView, String actionType, String actionIntent) {
        track(eventName, currentView, previousView, actionType, actionIntent);
    }

    public final void logWithExtras(String eventName, String currentView, String previousView, String actionType, String actionIntent, List<Pair3<String, String>> params) {
        track(eventName, currentView, previousView, actionType, actionIntent, params);
    }

    /** The page event with its params. */
    public final void trackWithParams(String eventName, String currentView, String previousView, String actionType, String actionIntent, List<Pair3<String, String>> params) {
        track(eventName, currentView, previousView, actionType, actionIntent, params);
    }

    public final void count(boolean flag, String eventName, boolean flag2) {
        track(flag, eventName, flag2);
    }

    /** Tracks eventName with its params given in turn as name and value. */
    public final void trackWithParams(String eventName, Object... params) {
        track(true, eventName, false, params);
    }

    public final void trackSimple(String eventName, Object... params) {
        track(true, eventName, false, params);
    }

    public final void trackPageView(String eventName, Object... params) {
        track(true, eventName, false, params);
    }

    public final void trackPageView(String eventName) {
        track(true, eventName, false);
    }

    public final void logClick(String eventName) {
        track(true, eventName, false);
    }

    public final void trackShown(String eventName) {
        track(true, eventName, false);
    }

    public final void logShow(String eventName) {
        track(true, eventName, false);
    }

    public final void trackAction(String eventName) {
        track(true, eventName, false);
    }

    public final void trackView(String eventName) {
        track(true, eventName, false);
    }

    public final void logPage(String eventName) {
        track(true, eventName, false);
    }

    public final void logAction(String eventName) {
        track(true, eventName, false);
    }

    public final void trackSimpleEvent(String eventName) {
        track(true, eventName, false);
    }

    public final void trackExperiment(String eventName) {
        track(true, eventName, false);
    }

    public final void show(String eventName) {
        track(true, eventName, false);
    }

    public final void trackParam(String eventName, String name, String value) {
        trackWithValue(eventName, name, value);
    }

    public final void trackEventParam(String eventName, String name, String value) {
        trackWithValue(eventName, name, value);
    }

    public final void logClick(String eventName, String name, String value) {
        trackWithValue(eventName, name, value);
    }

    /**
     * The first address of an interface that is up and not loopback, IPv4 only when useIPv4 is
     * set; "" when there is none.
     */
    public static String getIpAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && (!useIPv4 || address instanceof Inet4Address)) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** "WIFI", "2G", "3G", "4G", "MOBILE" or "NONE". */
    public static String getNetworkType() {
        return NetworkUtil.getNetworkType().toUpperCase(Locale.US);
    }

    /** The name of the mobile operator, "" without a telephony service. */
    public static String getCarrierName() {
        TelephonyManager telephony = (TelephonyManager) PutongApp.context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = telephony != null ? telephony.getNetworkOperatorName() : null;
        return name != null ? name : "";
    }

    /**
     * Mutates and returns the same builder. Calling it twice adds two interceptors, and each
     * upload is then reported twice.
     */
    public static okhttp3.OkHttpClient.Builder addMediaInterceptor(okhttp3.OkHttpClient.Builder builder) {
        MediaUploadInterceptor interceptor = new MediaUploadInterceptor();
        builder.addInterceptor(interceptor);
        return builder;
    }

    /**
     * Times requests tagged with Tags.FormPart and reports them. If proceed throws, nothing
     * is reported and the exception propagates.
     */
    static final class MediaUploadInterceptor implements okhttp3.Interceptor {
        @Override
        public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
            okhttp3.Request request = chain.request();
            Class<Object> cls = Object.class;
            okhttp3.Response response;
            // Only media uploads carry a FormPart tag; those get timed and reported
            if (cls.cast(request.tag()) instanceof Tags.FormPart) {
                // Wall-clock time around the rest of the chain. For example, start 1000 and end
                // 1350 give time_cost "350".
                long startTime = System.currentTimeMillis();
                response = chain.proceed(request);
                long endTime = System.currentTimeMillis();
                Tags.FormPart part = (Tags.FormPart) cls.cast(request.tag());
                String module = part.value;
                String resourceType = part.path;
                // The request proceeds either way; only the report depends on the flag.
                if (ExperimentFlags.isResolutionAny()) {
                    PutongApp.eventTracker.track(false, "media_optimize.upload", false, new Object[]{
                            "resource_type", resourceType,
                            "resource_size", request.body() != null ? String.valueOf(request.body().contentLength()) : "",
                            "module", module,
                            "status", response.isSuccessful() ? "success" : "failure",
                            "time_cost", String.valueOf(endTime - startTime),
                            "net", NetworkUtil.getNetworkName()});
                }
            } else {
                response = chain.proceed(request);
            }
            return response;
        }
    }

    /** Carries app-wide signals (a page asking to close) to whoever observes them. */
    public final EventEmitter<Object> bus = new EventEmitter<>();

    /** An event with its parameters as name and value pairs (the match screen's say-hi buttons). */
    public final void track(String eventName, Object[] params) {
        track(true, eventName, false, params);
    }

    /** Another name the live screens use for track(flag, eventName, flag2, params). */
    public final void trackClick(boolean flag, String eventName, boolean flag2, Object... params) {
        track(flag, eventName, flag2, params);
    }

    /**
     * Wraps a request as PutongApp.trackEvent(name, key, value, formatter) does, for several
     * parameters: params holds a key, its value and the value's formatter in turn. Once the
     * request has ended well the named event is tracked with each key and its formatted value;
     * what the request gives passes on unchanged.
     */
    public static dWe.u131 trackEvent(final String name, final Object[] params) {
        return new dWe.u131<Object, Object>() {
            @Override
            public rx.Observable<Object> ˋᶥ(rx.Observable<Object> source) {
                return dWe.of(source.doOnCompleted(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        Object[] pairs = new Object[params.length / 3 * 2];
                        for (int i = 0; i + 2 < params.length; i += 3) {
                            pairs[i / 3 * 2] = params[i];
                            pairs[i / 3 * 2 + 1] = ((ValueFormatter) params[i + 2]).format(params[i + 1]);
                        }
                        PutongApp.trackEvent(name, pairs);
                    }
                }));
            }
        };
    }
}
