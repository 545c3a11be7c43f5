package app.model;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

/**
 * One listener is shared by every call; per-call data lives in MetricsRecorder's map keyed by the
 * call, so this class keeps no per-call state.
 */
public class NetworkEventListener extends CallEventListener {

    private static volatile NetworkEventListener instance;
    private MetricsRecorder tracker;

    /**
     * The first tracker passed wins; later arguments are ignored once the instance exists.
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
    public void onCallStart(HttpCall call) {
        // The tracker only switches recording on, since the recorder methods are static; with a
        // null tracker every callback does nothing.
        if (tracker != null) {
            MetricsRecorder.recordCallStart(call);
        }

    }

    @Override
    public void onDnsStart(HttpCall call, String domain) {
        if (tracker != null) {
            MetricsRecorder.recordDnsStart(call);
        }
    }

    @Override
    public void onDnsEnd(HttpCall call, String domain, List<InetAddress> addresses) {
        if (tracker != null) {
            MetricsRecorder.recordDnsEnd(call, domain, addresses);
        }
    }

    @Override
    public void onConnectStart(HttpCall call, InetSocketAddress inet, Proxy proxy) {
        if (tracker != null) {
            MetricsRecorder.recordConnectStart(call);
            // The local address isn't known yet, so it is stored empty until the connection
            // details arrive.
            if (inet != null && inet.getAddress() != null) {
                MetricsRecorder.recordConnectionAddresses(call, inet.getAddress().getHostAddress(), "");
            }
        }
    }

    @Override
    public void onHandshakeStart(HttpCall call) {
        if (tracker != null) {
            MetricsRecorder.recordConnectionAcquired(call);
        }
    }

    @Override
    public void onConnectionAcquired(HttpCall call, HandshakeInfo connection) {
        if (tracker != null) {
            MetricsRecorder.recordConnectEnd(call);
        }

    }

    @Override
    public void onConnectEnd(HttpCall call, InetSocketAddress inet, Proxy proxy, ConnectionProtocol protocol) {
        if (tracker != null) {
            MetricsRecorder.recordSecureStart(call);
        }

    }

    @Override
    public void onConnectFailed(HttpCall call, InetSocketAddress inet, Proxy proxy, ConnectionProtocol protocol, IOException ioe) {
        if (tracker != null) {
            MetricsRecorder.recordConnectFailed(call);
            MetricsRecorder.recordException(call, ioe);
        }
    }

    @Override
    public void onConnectionAcquiredDetails(HttpCall call, HttpConnection connection) {
        if (tracker != null) {
            // Every link is checked because the socket or route may lack an address; if any is
            // missing, the addresses stored at connect start stay.
            if (connection != null && connection.socket() != null
                    && connection.socket().getLocalAddress() != null
                    && connection.connectionRoute() != null && connection.connectionRoute().socketAddress != null
                    && connection.connectionRoute().socketAddress.getAddress() != null) {
                MetricsRecorder.recordConnectionAddresses(call,
                        connection.connectionRoute().socketAddress.getAddress().getHostAddress(),
                        connection.socket().getLocalAddress().getHostAddress());
            }
        }

    }

    @Override
    public void onRequestStart(HttpCall call) {
        if (tracker != null) {
            MetricsRecorder.recordRequestStart(call);
        }

    }

    @Override
    public void onRequestHeadersEnd(HttpCall call, okhttp3.Request request) {
        if (tracker != null) {
            MetricsRecorder.recordRequestHeadersEnd(call);
        }
    }

    @Override
    public void onSecureConnectStart(HttpCall call) {
        if (tracker != null) {
            MetricsRecorder.recordRequestBodyStart(call);
        }

    }

    @Override
    public void onRequestBodyBytes(HttpCall call, long bytesWritten) {
        if (tracker != null) {
            MetricsRecorder.recordResponseStart(call);
        }

    }

    @Override
    public void onResponseStart(HttpCall call) {
        if (tracker != null) {
            MetricsRecorder.recordResponseHeadersEnd(call);
        }

    }

    @Override
    public void onResponseHeadersEnd(HttpCall call, ApiResponse2 response) {
        if (tracker != null) {
            MetricsRecorder.recordResponseStatus(call, response);
        }

    }

    @Override
    public void onResponseBodyStart(HttpCall call) {
        if (tracker != null) {
            MetricsRecorder.recordResponseBodyStart(call);
        }
    }

    @Override
    public void onResponseBodyEnd(HttpCall call, long bytesRead) {
        if (tracker != null) {
            MetricsRecorder.recordResponseBodyEnd(call);
            MetricsRecorder.recordRequestBodyBytes(call, bytesRead);
        }
    }

    @Override
    public void onCallEnd(HttpCall call) {
        // Both a finished and a failed call save their timing; the map entry stays until
        // RequestMetrics.finish removes it.
        if (tracker != null) {
            MetricsRecorder.reportCall(call);
        }
    }

    @Override
    public void onCallFailed(HttpCall call, IOException ioe) {
        if (tracker != null) {
            MetricsRecorder.reportCall(call);
        }
    }

    public static final class TrackerFactory implements CallEventListener.Factory {
        private MetricsRecorder tracker;

        public TrackerFactory(MetricsRecorder tracker) {
            this.tracker = tracker;
        }

        @Override
        public CallEventListener create(HttpCall call) {
            return NetworkEventListener.getInstance(this.tracker);
        }
    }
}
