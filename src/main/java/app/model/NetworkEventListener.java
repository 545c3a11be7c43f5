/*
 * OkHttp EventListener that forwards each lifecycle callback of a call to a static MetricsRecorder
 * method, so timings build up in the recorder's per-call map. TrackerFactory hands the same single
 * listener to every call; because all state lives in the recorder keyed by Call, one shared
 * listener serves concurrent requests. Every callback first checks that a tracker was supplied,
 * and both callEnd and callFailed finish by saving the call's timing through reportCall.
 */
package app.model;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

public class NetworkEventListener extends okhttp3.EventListener {

    /**
     * volatile, so the double-checked getInstance publishes a fully constructed listener to other
     * threads.
     */
    private static volatile NetworkEventListener instance;
    /**
     * Only ever tested against null; the recorder's methods are static, so this instance is never
     * called.
     */
    private MetricsRecorder tracker;

    /**
     * Only the tracker from the first call is kept and later arguments are ignored, so a null
     * first tracker turns every callback into a no-op for the rest of the process.
     */
    public static NetworkEventListener getInstance(MetricsRecorder tracker) {
        if (instance == null) {
            synchronized (NetworkEventListener.class) {
                if (instance == null) {
                    instance = new NetworkEventListener(tracker);
                }
            }
        }
        return instance;
    }

    private NetworkEventListener(MetricsRecorder tracker) {
        this.tracker = tracker;
    }

    @Override
    public void callStart(okhttp3.Call call) {
        if (tracker != null) {
            MetricsRecorder.recordCallStart(call);
        }

    }

    @Override
    public void dnsStart(okhttp3.Call call, String domain) {
        if (tracker != null) {
            MetricsRecorder.recordDnsStart(call);
        }
    }

    @Override
    public void dnsEnd(okhttp3.Call call, String domain, List<InetAddress> addresses) {
        if (tracker != null) {
            MetricsRecorder.recordDnsEnd(call, domain, addresses);
        }
    }

    @Override
    public void connectStart(okhttp3.Call call, InetSocketAddress inet, Proxy proxy) {
        if (tracker != null) {
            MetricsRecorder.recordConnectStart(call);
            // Only the remote host is known at this point, so the local address is left empty
            // until connectionAcquired; unresolved addresses, whose getAddress is null, are
            // skipped.
            if (inet != null && inet.getAddress() != null) {
                MetricsRecorder.recordConnectionAddresses(call, inet.getAddress().getHostAddress(), "");
            }
        }
    }

    @Override
    public void secureConnectStart(okhttp3.Call call) {
        if (tracker != null) {
            MetricsRecorder.recordConnectionAcquired(call);
        }
    }

    @Override
    public void secureConnectEnd(okhttp3.Call call, okhttp3.Handshake connection) {
        if (tracker != null) {
            MetricsRecorder.recordConnectEnd(call);
        }

    }

    @Override
    public void connectEnd(okhttp3.Call call, InetSocketAddress inet, Proxy proxy, okhttp3.Protocol protocol) {
        if (tracker != null) {
            MetricsRecorder.recordSecureStart(call);
        }

    }

    @Override
    public void connectFailed(okhttp3.Call call, InetSocketAddress inet, Proxy proxy, okhttp3.Protocol protocol, IOException ioe) {
        if (tracker != null) {
            MetricsRecorder.recordConnectFailed(call);
            // Both the failure time and the IOException are stored on the call's entry.
            MetricsRecorder.recordException(call, ioe);
        }
    }

    @Override
    public void connectionAcquired(okhttp3.Call call, okhttp3.Connection connection) {
        if (tracker != null) {
            // Any link in this chain may be null, so each is checked; if one is missing, the
            // addresses recorded at connect start stay in place.
            if (connection != null && connection.socket() != null
                    && connection.socket().getLocalAddress() != null
                    && connection.route() != null && connection.route().socketAddress() != null
                    && connection.route().socketAddress().getAddress() != null) {
                // Replaces the earlier addresses with the route's remote address and the socket's
                // local address.
                MetricsRecorder.recordConnectionAddresses(call,
                        connection.route().socketAddress().getAddress().getHostAddress(),
                        connection.socket().getLocalAddress().getHostAddress());
            }
        }

    }

    @Override
    public void requestHeadersStart(okhttp3.Call call) {
        if (tracker != null) {
            MetricsRecorder.recordRequestStart(call);
        }

    }

    @Override
    public void requestHeadersEnd(okhttp3.Call call, okhttp3.Request request) {
        if (tracker != null) {
            MetricsRecorder.recordRequestHeadersEnd(call);
        }
    }

    @Override
    public void requestBodyStart(okhttp3.Call call) {
        if (tracker != null) {
            MetricsRecorder.recordRequestBodyStart(call);
        }

    }

    @Override
    public void requestBodyEnd(okhttp3.Call call, long bytesWritten) {
        if (tracker != null) {
            MetricsRecorder.recordResponseStart(call);
        }

    }

    @Override
    public void responseHeadersStart(okhttp3.Call call) {
        if (tracker != null) {
            MetricsRecorder.recordResponseHeadersEnd(call);
        }

    }

    @Override
    public void responseHeadersEnd(okhttp3.Call call, okhttp3.Response response) {
        if (tracker != null) {
            // The response is passed along so that its status code gets recorded.
            MetricsRecorder.recordResponseStatus(call, response);
        }

    }

    @Override
    public void responseBodyStart(okhttp3.Call call) {
        if (tracker != null) {
            MetricsRecorder.recordResponseBodyStart(call);
        }
    }

    @Override
    public void responseBodyEnd(okhttp3.Call call, long bytesRead) {
        if (tracker != null) {
            MetricsRecorder.recordResponseBodyEnd(call);
            MetricsRecorder.recordRequestBodyBytes(call, bytesRead);
        }
    }

    @Override
    public void callEnd(okhttp3.Call call) {
        if (tracker != null) {
            // Saves the timing; the entry itself stays in the recorder until RequestMetrics.finish
            // removes it.
            MetricsRecorder.reportCall(call);
        }
    }

    @Override
    public void callFailed(okhttp3.Call call, IOException ioe) {
        if (tracker != null) {
            // Failed calls are reported the same way as finished ones; any stored exception comes
            // from connectFailed, the only place one is recorded.
            MetricsRecorder.reportCall(call);
        }
    }

    /**
     * Factory given to OkHttp; create ignores its call and returns the shared listener, which is
     * built with this factory's tracker only if no listener exists yet.
     */
    public static final class TrackerFactory implements okhttp3.EventListener.Factory {
        private MetricsRecorder tracker;

        public TrackerFactory(MetricsRecorder tracker) {
            this.tracker = tracker;
        }

        @Override
        public okhttp3.EventListener create(okhttp3.Call call) {
            return NetworkEventListener.getInstance(this.tracker);
        }
    }
}
