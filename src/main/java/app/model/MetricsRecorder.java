/*
 * Collects per-request network timing in a static concurrent map keyed by the OkHttp Call.
 * recordCallStart creates the RequestTiming entry, and every other record method looks that entry
 * up and writes only if it exists, so events for a call that was never started are dropped.
 * reportCall saves the entry under the request's String tag without removing it, while
 * removeMetrics takes it out of the map for RequestMetrics.finish. The singleton carries no state;
 * NetworkEventListener only checks that one was supplied before calling the static methods.
 */
package app.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class MetricsRecorder {

    /**
     * volatile, so the double-checked getInstance publishes a fully constructed object to other
     * threads.
     */
    private static volatile MetricsRecorder instance;
    /**
     * Keyed by the Call object itself, so every listener event for one request lands on the same
     * entry.
     */
    private static ConcurrentHashMap<okhttp3.Call, RequestTiming> metricsByCall =
            new ConcurrentHashMap<>();

    /**
     * The instance holds no fields; callers use it only as the tracker handed to
     * NetworkEventListener.
     */
    public static MetricsRecorder getInstance() {
        if (instance == null) {
            synchronized (MetricsRecorder.class) {
                if (instance == null) {
                    instance = new MetricsRecorder();
                }
            }
        }
        return instance;
    }

    /**
     * Removes and returns the entry, or null when none was recorded; any event that arrives
     * afterwards finds nothing and is ignored.
     */
    public static RequestTiming removeMetrics(okhttp3.Call call) {
        return metricsByCall.remove(call);
    }

    /**
     * Starts a fresh record, replacing any earlier one for the same call; every later record
     * method depends on this entry being present.
     */
    public static void recordCallStart(okhttp3.Call call) {
        RequestTiming requestTiming = new RequestTiming();
        metricsByCall.put(call, requestTiming);
        requestTiming.mStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * Like every stamp in this class, this uses elapsedRealtime, which keeps counting through deep
     * sleep and ignores wall-clock changes, so differences between stamps stay meaningful.
     */
    public static void recordDnsStart(okhttp3.Call call) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.dnsStart = SystemClock.elapsedRealtime();
        }
    }

    /**
     * The domain and resolved addresses are accepted but not stored; only the end time is kept.
     */
    public static void recordDnsEnd(okhttp3.Call call, String domain, List<InetAddress> addresses) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.dnsEnd = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Overwrites both addresses each time; NetworkEventListener calls this at connect start with
     * an empty local address and again once a connection is acquired, so the later values win.
     */
    public static void recordConnectionAddresses(okhttp3.Call call, String remoteAddr, String localAddr) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.remoteAddress = remoteAddr;
            requestTiming.localAddress = localAddr;
        }
    }

    public static void recordConnectStart(okhttp3.Call call) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.connectEnd = SystemClock.elapsedRealtime();
        }
    }

    public static void recordConnectionAcquired(okhttp3.Call call) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.connectionAcquired = SystemClock.elapsedRealtime();
        }
    }

    public static void recordConnectEnd(okhttp3.Call call) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.secureStart = SystemClock.elapsedRealtime();
        }
    }

    public static void recordSecureStart(okhttp3.Call call) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.connectStart = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Repeated connect failures overwrite the stamp, leaving only the latest one.
     */
    public static void recordConnectFailed(okhttp3.Call call) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.connectFailed = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Only the most recent exception for the call is kept.
     */
    public static void recordException(okhttp3.Call call, Exception e) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.exception = e;
        }
    }

    public static void recordRequestBodyStart(okhttp3.Call call) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.requestStart = SystemClock.elapsedRealtime();
        }
    }

    public static void recordRequestStart(okhttp3.Call call) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.responseHeadersStart = SystemClock.elapsedRealtime();
        }
    }

    public static void recordRequestHeadersEnd(okhttp3.Call call) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.requestHeadersEnd = SystemClock.elapsedRealtime();
        }
    }

    public static void recordResponseStart(okhttp3.Call call) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.responseBodyStart = SystemClock.elapsedRealtime();
        }
    }

    public static void recordResponseHeadersEnd(okhttp3.Call call) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.responseStart = SystemClock.elapsedRealtime();
        }
    }

    public static void recordResponseBodyStart(okhttp3.Call call) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.responseHeadersEnd = SystemClock.elapsedRealtime();
        }
    }

    public static void recordResponseBodyEnd(okhttp3.Call call) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.responseBodyEnd = SystemClock.elapsedRealtime();
        }
    }

    /**
     * The status comes from response.code(), so response must not be null whenever an entry
     * exists.
     */
    public static void recordResponseStatus(okhttp3.Call call, okhttp3.Response response) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.callEnd = SystemClock.elapsedRealtime();
            requestTiming.statusCode = response.code();
        }
    }

    public static void recordRequestBodyBytes(okhttp3.Call call, long requestSizeBytes) {
        RequestTiming requestTiming = metricsByCall.get(call);
        if (requestTiming != null) {
            requestTiming.requestBodyBytes = requestSizeBytes;
        }
    }


    // Saves the timing under the request's String tag, if it has one
    static void reportCall(okhttp3.Call call) {
        // tag(String.class) returns null when no String tag was set, and TextUtils.isEmpty treats
        // null and empty alike, so such requests are skipped. The entry is read, not removed, so
        // RequestMetrics.finish can still take it later; the saved value is null if callStart
        // never registered the call.
        if (call.request() != null && !TextUtils.isEmpty((CharSequence) String.class.cast(call.request().tag(String.class)))) {
            FileUtils.saveTiming(String.class.cast(call.request().tag(String.class)),
                    metricsByCall.get(call));
        }
    }
}
