/*
 * Captures an activity, a key, a flag and a value callback, so that a later argumentless call can
 * forward all four, unchanged and in that order, to PopupDialogs.callWithKey.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Action1;

final class ActCallable implements VoidCallback2 {
    private final Act activity;
    private final String key;
    private final boolean flag;
    private final Action1 valueCallback;

    public ActCallable(Act activity, String key, boolean flag,
                       Action1 valueCallback) {
        this.activity = activity;
        this.key = key;
        this.flag = flag;
        this.valueCallback = valueCallback;
    }

    @Override
    public final void call() {
        PopupDialogs.callWithKey(activity, key, flag, valueCallback);
    }
}
