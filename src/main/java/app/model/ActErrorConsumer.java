/*
 * Adapts an untyped Action1 to PopupDialogs.handleError with the captured activity; each value is
 * cast to Throwable, so any other type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Action1;

final class ActErrorConsumer implements Action1 {
    private final Act activity;

    public ActErrorConsumer(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        PopupDialogs.handleError(activity, (Throwable) value);
    }
}
