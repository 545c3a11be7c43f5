/*
 * Runnable that, when run, passes the captured ComponentName to onServiceDisconnected on the
 * owner's service field, so whoever executes it delivers that callback.
 */
package app.model;

import android.content.ComponentName;

final class ServiceDisconnectTask implements Runnable {
    private final EventSource owner;
    private final ComponentName name;
    ServiceDisconnectTask(EventSource owner, ComponentName name) {
        this.owner = owner;
        this.name = name;
    }
    @Override
    public final void run() {
        owner.service.onServiceDisconnected(name);
    }
}
