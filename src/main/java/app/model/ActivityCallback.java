/*
 * Adapts a one-argument callback: each call casts its argument to DefaultHolder and hands it, with
 * the stored activity and label, to OnlineMatchHelper.handleActivityHolder.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActivityCallback implements Action1 {

    private final Act activity;

    private final String label;


    public ActivityCallback(Act activity, String label) {
        this.activity = activity;
        this.label = label;
    }


    @Override
    public final void call(Object holder) {
        OnlineMatchHelper.handleActivityHolder(this.activity, this.label, (DefaultHolder) holder);
    }
}
