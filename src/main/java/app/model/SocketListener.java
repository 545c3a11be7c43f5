/*
 * Receives OkHttp web socket events and hands open, message and pong events to the manager's
 * handler as runnables, so state changes happen on that handler's thread. Closing and failure
 * events trigger reconnection directly. Close code 1012 posts the reconnect task, and any other
 * code schedules a retry. A failure whose handshake got HTTP 400 may also be reported with user,
 * AB group names, network and proxy details.
 */
package app.model;

import okio.ByteString;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;

import java.util.Random;

final class SocketListener extends WebSocketListener {
    final LongLinkPref pref;

    SocketListener(LongLinkPref pref) {
        this.pref = pref;
    }

    @Override
    public final void onOpen(WebSocket webSocket, okhttp3.Response response) {
        this.pref.handler.post(new OnOpenRunnable(this));
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        this.pref.handler.post(new OnMessageRunnable(this, bytes));
    }

    @Override
    public final void onPong(ByteString payload) {
        this.pref.handler.post(new OnClosedRunnable(this));
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        // 1012 is the WebSocket "Service Restart" code, so the reconnect task is posted right away
        // instead of going through scheduleReconnect.
        if (code == 1012) {
            this.pref.handler.post(this.pref.reconnectTask);
        } else {
            LongLinkPref.scheduleReconnect(this.pref);
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
        // The retry is scheduled before any reporting, so a throw while building the report cannot
        // skip it.
        LongLinkPref.scheduleReconnect(this.pref);
        if (response != null && response.code() == 400) {
            // Only a 1% sample of rejected handshakes is reported
            if (new Random(System.currentTimeMillis()).nextInt(100) < 1) {
                String config = ABManager.getGroupNamesString();
                String userId = PutongApp.accountManager.getUserId();
                ConnectivityManager connectivityManager = (ConnectivityManager) PutongApp.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Network info is read only when the service exists and ACCESS_NETWORK_STATE is
                // granted; otherwise it is reported as an empty string.
                NetworkInfo networkInfo = (connectivityManager == null || !PermissionChecker3.hasPermission(PutongApp.context, "android.permission.ACCESS_NETWORK_STATE")) ? null : connectivityManager.getActiveNetworkInfo();
                String netInfo = networkInfo == null ? "" : networkInfo.toString();
                int proxyPort = 0;
                boolean isIcsOrLater = Build.VERSION.SDK_INT >= 14;
                String proxyAddress = "null";
                try {
                    if (isIcsOrLater) {
                        proxyAddress = System.getProperty("http.proxyHost");
                        String portStr = System.getProperty("http.proxyPort");
                        // A missing proxy port property parses as -1. A non-numeric one throws and
                        // the error is swallowed, which leaves the port at 0 but keeps the proxy
                        // host already read from http.proxyHost.
                        int parsedPort = Integer.parseInt(portStr == null ? "-1" : portStr);
                        proxyPort = parsedPort;
                    } else {
                        proxyAddress = Proxy.getHost(PutongApp.context);
                        proxyPort = Proxy.getPort(PutongApp.context);
                    }
                } catch (Throwable th) {
                }
                PutongApp.errorReporter.report(new IllegalStateException("WebSocketManager connect failed ,userId=" + userId + ",abnames=" + config + ",networkType=" + NetworkUtil.getNetworkType() + ",networkInfo=" + netInfo + ",proxyAddress=" + proxyAddress + ",proxyPort=" + proxyPort, t));
            }
        }
    }
}
