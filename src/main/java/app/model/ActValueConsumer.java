/*
 * Casts each value from an Action1 source to DefaultHolder and gives it, together with the
 * captured activity, to PopupDialogs.handleValue.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Action1;

final class ActValueConsumer implements Action1 {
    private final Act activity;

    public ActValueConsumer(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        PopupDialogs.handleValue(activity, (DefaultHolder) value);
    }
}
