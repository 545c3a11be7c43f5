/*
 * Action that forwards each DefaultHolder it receives, with the activity captured at construction,
 * to PopupDialogs.applyActTt.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActTtCaller implements Action1<DefaultHolder> {
    private final Act activity;

    public ActTtCaller(final Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call(final DefaultHolder defaultHolder) {
        PopupDialogs.applyActTt(this.activity, defaultHolder);
    }
}
