/*
 * Holds the host, broadcast helper, listener, activity and active flag for a phone update, and
 * forwards each update result to whichever listener is set when it arrives.
 */
package app.model;

import android.app.Activity;

import com.facebook.accountkit.internal.PhoneUpdateModelImpl;

final class PhoneUpdateHandler {

    final UpdateHost owner;
    final BroadcastHelper helper;
    volatile UpdateListener listener;
    volatile Activity activity;
    volatile boolean active = false;

    PhoneUpdateHandler(UpdateHost owner, BroadcastHelper helper) {
        this.owner = owner;
        this.helper = helper;
    }
    
    final boolean isActive() {
        return active;
    }

    final  void onUpdateResult(final PhoneUpdateModelImpl model) {
        ThreadUtils3.checkMainThread();
        // The volatile listener is read once, so a concurrent change cannot null it between the
        // check and the call.
        final UpdateListener phoneUpdateListener = listener;
        if (phoneUpdateListener == null) {
            return;
        }
        switch (model.nt) {
            case PENDING:
                phoneUpdateListener.onPending();
                break;
            case ERROR:
                phoneUpdateListener.onError(model.gD);
                break;
            case CANCELLED:
                phoneUpdateListener.onCancel();
                break;
            // Statuses other than the three handled are ignored.
            default:
                break;
        }
    }
}
