/*
 * Serves as a ValueFunction: each input is cast to DialogKeyController and mapped through
 * PopupDialogs.mapTransform with the captured activity and callback, and that result is returned
 * unchanged.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Action1;

final class ActTransformMapper implements ValueFunction {
    private final Act activity;
    private final Action1 callback;

    public ActTransformMapper(Act activity, Action1 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object call(Object value) {
        return PopupDialogs.mapTransform(activity, callback,
                (DialogKeyController) value);
    }
}
