package app.model;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okio.ByteString;
import rx.subjects.PublishSubject;

/**
 * The long link: one WebSocket to the message server at the address the session's config gives.
 * It authenticates when the socket opens, keeps a heartbeat while it is quiet, reconnects after a
 * failure with a growing delay, and hands each frame it receives to messageChannel. Every state
 * change runs on the link's own handler thread.
 */
public final class LongLinkPref {

    public enum State {
        DISCONNECTED, CONNECTING, CONNECTED, FORBIDDEN, CLOSE
    }

    /** Whether the app uses the long link at all; the debug menu flips it and restarts the app. */
    public static final BooleanPreference linkPref = new BooleanPreference("long_link_enabled", true);
    /** A quiet link sends a ping after this long. */
    static final long HEARTBEAT_MILLIS = TimeUnit.SECONDS.toMillis(30);
    private static final long MAX_RECONNECT_MILLIS = TimeUnit.SECONDS.toMillis(64);
    private static LongLinkPref instance;

    final Handler handler;
    final Runnable reconnectTask = new ConnectTask(this);
    final Runnable heartbeatTask = new HeartbeatTask(this);
    WebSocket webSocket;
    AddressConfig addressConfig;
    /** Packets sent and not yet answered, by request id; a new connection drops them. */
    final Map<String, ByteString> pendingMessages = new LinkedHashMap<>();
    final MessageChannel messageChannel = new MessageChannel();
    int retryTimes;
    /** Which address of the config this connection attempt uses. */
    int addressIndex;
    /** Whether pushes may come over the link; the splash turns it on. */
    public boolean pushEnabled;
    private volatile State state = State.DISCONNECTED;

    LongLinkPref(Handler handler) {
        this.handler = handler;
    }

    public static synchronized LongLinkPref getInstance() {
        if (instance == null) {
            HandlerThread thread = new HandlerThread("long-link");
            thread.setDaemon(true);
            thread.start();
            instance = new LongLinkPref(new Handler(thread.getLooper()));
        }
        return instance;
    }

    public final State getState() {
        return this.state;
    }

    public final void setState(State state) {
        this.state = state;
    }

    /** The key of the address config in the session's cache. */
    public final String getType() {
        return "longlink";
    }

    /**
     * Retries after 1, 2, 4 … seconds, at most 64, counted from the last successful open.
     */
    static void scheduleReconnect(LongLinkPref pref) {
        if (pref.state == State.CLOSE || pref.state == State.FORBIDDEN) {
            return;
        }
        pref.setState(State.DISCONNECTED);
        cancelHeartbeat(pref);
        long delay = Math.min(TimeUnit.SECONDS.toMillis(1L << Math.min(pref.retryTimes, 6)), MAX_RECONNECT_MILLIS);
        pref.retryTimes++;
        pref.handler.postDelayed(new ManagerRunnable(pref), delay);
    }

    static void doReconnect(LongLinkPref pref) {
        pref.reconnectTask.run();
    }

    /** After an auth refusal the socket is dropped and no reconnect is scheduled. */
    static void disconnectForbidden(LongLinkPref pref) {
        pref.handler.removeCallbacksAndMessages(null);
        pref.pendingMessages.clear();
    }

    static void startHeartbeat(LongLinkPref pref) {
        pref.setState(State.CONNECTED);
        scheduleHeartbeat(pref);
    }

    static void scheduleHeartbeat(LongLinkPref pref) {
        pref.handler.postDelayed(pref.heartbeatTask, HEARTBEAT_MILLIS);
    }

    static void cancelHeartbeat(LongLinkPref pref) {
        pref.handler.removeCallbacks(pref.heartbeatTask);
    }

    /** Picks the address for this attempt: each retry moves on to the next one of the config. */
    static void prepareConnection(LongLinkPref pref) {
        List<String> addresses = addresses(pref.addressConfig);
        pref.addressIndex = addresses == null || addresses.isEmpty() ? 0 : pref.retryTimes % addresses.size();
    }

    /** The WebSocket address to connect to, or null while no config with one is known. */
    static String getServerUrl(LongLinkPref pref) {
        AddressConfig config = pref.addressConfig;
        if (config == null) {
            return null;
        }
        List<String> addresses = addresses(config);
        if (addresses != null && !addresses.isEmpty()) {
            return addresses.get(pref.addressIndex % addresses.size());
        }
        return config.addr;
    }

    private static List<String> addresses(AddressConfig config) {
        if (config == null) {
            return null;
        }
        return config.wssAddrList != null && !config.wssAddrList.isEmpty() ? config.wssAddrList : config.addrList;
    }

    static WebSocket createSocket(LongLinkPref pref, String url) {
        SocketListener listener = new SocketListener(pref);
        LinkSocket socket = new LinkSocket(listener);
        socket.socket = PutongApp.httpClient.newWebSocket(new Request.Builder().url(url).build(), socket);
        return socket;
    }

    static void sendPacket(LongLinkPref pref, String requestId, ByteString bytes) {
        pref.pendingMessages.put(requestId, bytes);
        if (pref.webSocket == null || !pref.webSocket.send(bytes)) {
            pref.pendingMessages.remove(requestId);
            scheduleReconnect(pref);
        }
    }

    /** The device's last known position for the link's auth, or null when it knows none. */
    static com.p1.mobile.longlink.msg.LongLinkMessage.Location getLocation(LongLinkPref pref) {
        android.location.Location location = BaseApi.lastKnownLocation();
        return location == null ? null : com.p1.mobile.longlink.msg.LongLinkMessage.Location.newBuilder().setLatitude(location.getLatitude()).setLongitude(location.getLongitude()).build();
    }

    /** Whether the app is in the background, so the server delivers over push as well. */
    static boolean getStaySide(LongLinkPref pref) {
        return !PutongApp.isAppForeground();
    }

    static String getLocale(LongLinkPref pref) {
        return java.util.Locale.getDefault().toString();
    }

    /** Background delivery is asked for only once the splash turned pushes on. */
    final void configureAuth(com.p1.mobile.longlink.msg.LongLinkMessage.Auth.Builder builder) {
        if (!this.pushEnabled) {
            builder.setStaySide(false);
        }
    }

    static String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    /** The task that refuses the link when the server rejects its auth packet. */
    static final class AuthTask {
        final LongLinkPref pref;

        AuthTask(LongLinkPref pref) {
            this.pref = pref;
        }
    }

    /** Hands each frame the link receives to its subscribers. */
    static final class MessageChannel {
        final PublishSubject<byte[]> frames = PublishSubject.create();

        final void dispatch(byte[] frame) {
            this.frames.onNext(frame);
        }
    }

    /** A quiet link pings the server; a ping that can't be sent starts a reconnect. */
    static final class HeartbeatTask implements Runnable {
        private final LongLinkPref pref;

        HeartbeatTask(LongLinkPref pref) {
            this.pref = pref;
        }

        @Override
        public final void run() {
            if (this.pref.webSocket != null && this.pref.webSocket.sendPing(ByteString.EMPTY)) {
                scheduleHeartbeat(this.pref);
            } else {
                scheduleReconnect(this.pref);
            }
        }
    }

    /**
     * The link's socket on OkHttp's WebSocket: OkHttp's callbacks go on to the link's listener,
     * and a ping is a frame of its own.
     */
    static final class LinkSocket extends okhttp3.WebSocketListener implements WebSocket {
        private final WebSocketListener listener;
        okhttp3.WebSocket socket;

        LinkSocket(WebSocketListener listener) {
            this.listener = listener;
        }

        @Override
        public final boolean close(int code, String reason) {
            return this.socket.close(code, reason);
        }

        @Override
        public final boolean send(ByteString bytes) {
            return this.socket.send(bytes);
        }

        @Override
        public final boolean sendPing(ByteString payload) {
            return this.socket.send(payload);
        }

        @Override
        public final void fail(Exception e, okhttp3.Response response) {
            this.socket.cancel();
            this.listener.onFailure(this, e, response);
        }

        @Override
        public final void release() {
            this.socket.cancel();
        }

        @Override
        public final void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
            this.listener.onOpen(this, response);
        }

        @Override
        public final void onMessage(okhttp3.WebSocket webSocket, ByteString bytes) {
            this.listener.onMessage(this, bytes);
        }

        @Override
        public final void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
            this.listener.onClosing(this, code, reason);
        }

        @Override
        public final void onFailure(okhttp3.WebSocket webSocket, Throwable t, okhttp3.Response response) {
            this.listener.onFailure(this, t, response);
        }
    }
}
