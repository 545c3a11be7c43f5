/*
 * Adapts an untyped Action1 to PopupDialogs.handleFailure with the captured activity; each value
 * is cast to Throwable, so a non-throwable value fails with ClassCastException.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Action1;

final class ActFailureConsumer implements Action1 {
    private final Act activity;

    public ActFailureConsumer(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        PopupDialogs.handleFailure(activity, (Throwable) value);
    }
}
