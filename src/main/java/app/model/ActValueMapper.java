/*
 * Serves as a ValueFunction that casts each input to DialogKeyController and returns whatever
 * PopupDialogs.mapValue produces for it with the captured activity and callback.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Action1;

final class ActValueMapper implements ValueFunction {
    private final Act activity;
    private final Action1 callback;

    public ActValueMapper(Act activity, Action1 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object call(Object value) {
        return PopupDialogs.mapValue(activity, callback,
                (DialogKeyController) value);
    }
}
