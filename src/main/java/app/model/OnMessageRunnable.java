/*
 * Handles one binary frame on the manager's handler thread. If the link is CLOSE, it closes the
 * socket. Otherwise it dispatches the bytes to the message channel and restarts the heartbeat.
 */
package app.model;

import okio.ByteString;

final class OnMessageRunnable implements Runnable {
    private final SocketListener listener;
    private final ByteString message;

    public OnMessageRunnable(SocketListener listener, ByteString message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.listener.pref.getState() == LongLinkPref.State.CLOSE) {
            this.listener.pref.webSocket.close(1000, "CloseNormalClosure");
            return;
        }
        try {
            this.listener.pref.messageChannel.dispatch(this.message.toByteArray());
        } catch (Exception e) {
            PutongApp.errorReporter.report(new Exception("WebSocketManager onMessage " + e.getMessage(), e));
        }
        LongLinkPref.cancelHeartbeat(this.listener.pref);
        LongLinkPref.scheduleHeartbeat(this.listener.pref);
    }
}
