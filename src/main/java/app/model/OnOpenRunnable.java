/*
 * Runs on the manager's handler after the socket opens and sends the first frame. That frame is an
 * auth packet holding the access token, stay side, locale, user agent and, if known, location.
 * Once the packet is handed off, the retry count goes back to zero and the heartbeat is restarted.
 * If the link was marked CLOSE before this ran, the socket is closed normally with code 1000 and
 * no auth is sent.
 */
package app.model;

import okio.ByteString;

import com.p1.mobile.longlink.msg.LongLinkMessage;

import android.os.Build;

import java.net.URLEncoder;

final class OnOpenRunnable implements Runnable {
    private final SocketListener listener;

    public OnOpenRunnable(SocketListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (this.listener.pref.getState() == LongLinkPref.State.CLOSE) {
            this.listener.pref.webSocket.close(1000, "CloseNormalClosure");
            return;
        }
        try {
            // Brand and model are URL-encoded; the SDK level is sent as its decimal string, so 30
            // becomes "30".
            LongLinkMessage.UserAgent userAgent = LongLinkMessage.UserAgent.newBuilder().setSource(LongLinkMessage.ClientSourceEnum.CLIENT_SOURCE_ANDROID).setAppVersion(PutongApp.VERSION_NAME).setSourceVersion("" + Build.VERSION.SDK_INT).setBrand(URLEncoder.encode(Build.BRAND)).setModel(URLEncoder.encode(Build.MODEL)).build();
            LongLinkMessage.Location location = LongLinkPref.getLocation(this.listener.pref);
            LongLinkMessage.Auth.Builder builder = LongLinkMessage.Auth.newBuilder().setAccessToken(PutongApp.accountManager.tokenHolder.get().accessToken).setStaySide(LongLinkPref.getStaySide(this.listener.pref)).setLocale(LongLinkPref.getLocale(this.listener.pref));
            builder.setUa(userAgent);
            if (location != null) {
                builder.setLoc(location);
            }
            // Lets the manager add its own fields before the builder is frozen into the auth
            // message.
            this.listener.pref.configureAuth(builder);
            LongLinkMessage.Auth auth = builder.build();
            String requestId = LongLinkPref.generateRequestId();
            SocketListener socketListener = this.listener;
            Packet packet = new Packet(LongLinkMessage.MsgTypeEnum.MSG_TYPE_AUTH, requestId, auth);
            LongLinkPref.sendPacket(socketListener.pref, requestId, ByteString.of(packet.message.toByteArray()));
        } catch (Exception e) {
            PutongApp.errorReporter.report(new Exception("WebSocketManager onOpen " + e.getMessage(), e));
            // The exception is rethrown after reporting, so the retry reset and heartbeat start
            // below are skipped.
            throw e;
        }
        this.listener.pref.retryTimes = 0;
        LongLinkPref.cancelHeartbeat(this.listener.pref);
        LongLinkPref.startHeartbeat(this.listener.pref);
    }
}
