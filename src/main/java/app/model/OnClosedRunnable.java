/*
 * Posted by the socket listener when a pong arrives. It cancels the current heartbeat and
 * schedules a fresh one.
 */
package app.model;

final class OnClosedRunnable implements Runnable {
    private final SocketListener listener;

    public OnClosedRunnable(SocketListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        LongLinkPref.cancelHeartbeat(this.listener.pref);
        LongLinkPref.scheduleHeartbeat(this.listener.pref);
    }
}
