/*
 * Handles a menu item click by forwarding the captured activity, the first callback, the moment
 * and the second callback, followed by the clicked item, to PopupDialogs.onAltMenuItem. That
 * method's boolean is returned unchanged and tells Android whether the click was consumed. All
 * four captured values are final, so one listener always reports the same pair of callbacks.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

final class ActMenuItemListenerAlt implements MenuItem.OnMenuItemClickListener {
    private final Act activity;
    private final VoidCallback2 callback;
    private final Moment moment;
    private final VoidCallback2 secondCallback;

    public ActMenuItemListenerAlt(Act activity, VoidCallback2 callback,
                                  Moment moment,
                                  VoidCallback2 secondCallback) {
        this.activity = activity;
        this.callback = callback;
        this.moment = moment;
        this.secondCallback = secondCallback;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return PopupDialogs.onAltMenuItem(activity, callback, moment,
                secondCallback, item);
    }
}
