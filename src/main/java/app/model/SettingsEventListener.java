/*
 * Event subscriber that ignores the event's contents. Under the settings object's lock, it calls
 * the static FirebaseInstanceId.ˊ with the outer instance whenever settings reports enabled.
 */
package app.model;

import com.google.firebase.iid.FirebaseInstanceId;

public final class SettingsEventListener implements Subscribable {
    private final FirebaseInstanceId.u269 settings;

    @Override
    public final void subscribe(Event2 event) {
        SettingsEventListener.handleEvent(settings, event);
    }

    public SettingsEventListener(FirebaseInstanceId.u269 settings) {
        this.settings = settings;
    }

    static void handleEvent(FirebaseInstanceId.u269 settings, Event2 event) {
        // Holding the lock keeps the enabled check and the call together, with respect to other
        // code that synchronizes on the same settings object.
        synchronized (settings) {
            if (settings.isEnabled()) {
                FirebaseInstanceId.ˊ(settings.this$0);
            }
        }
    }
}
