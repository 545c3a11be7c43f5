/*
 * Receives untyped values from an Action1 source, casts each to DefaultHolder and hands it,
 * together with the captured activity, to PopupDialogs.handleResult.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Action1;

final class ActResultConsumer implements Action1 {
    private final Act activity;

    public ActResultConsumer(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        PopupDialogs.handleResult(activity, (DefaultHolder) value);
    }
}
