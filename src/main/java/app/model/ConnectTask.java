/*
 * Starts a connection attempt on the manager. It tears down the old socket and queued work, then
 * moves to CONNECTING. Next it either opens a socket to a known server URL or first fetches the
 * address config, whose callbacks finish the attempt.
 */
package app.model;

import android.text.TextUtils;
import rx.internal.util.RxRingBuffer;

final class ConnectTask implements Runnable {
    final LongLinkPref pref;

    ConnectTask(LongLinkPref pref) {
        this.pref = pref;
    }

    @Override
    public final void run() {
        LongLinkPref.State state = this.pref.getState();
        // The task does nothing while forbidden, already connecting or closed, so running it again
        // during an attempt has no effect.
        if (state != LongLinkPref.State.FORBIDDEN && state != LongLinkPref.State.CONNECTING && state != LongLinkPref.State.CLOSE) {
            if (this.pref.webSocket != null) {
                this.pref.webSocket.release();
            }
            this.pref.pendingMessages.clear();
            // Clears every callback and message still queued on the manager's handler, so stale
            // work cannot act on the new attempt.
            this.pref.handler.removeCallbacksAndMessages(null);
            this.pref.setState(LongLinkPref.State.CONNECTING);
            String serverUrl = LongLinkPref.getServerUrl(this.pref);
            if (TextUtils.isEmpty(serverUrl)) {
                // No cached address: fetch the config first, delivering results on the manager's handler
                PutongApp.userSession.sessionCache.get(this.pref.getType()).toObservable(rx.android.schedulers.AndroidSchedulers.from(this.pref.handler.getLooper()), false, RxRingBuffer.SIZE).subscribe(new ConnectResultCallback(this), new ConnectErrorCallback(this));
                return;
            }
            this.pref.webSocket = LongLinkPref.createSocket(this.pref, serverUrl);
        }
    }
}
