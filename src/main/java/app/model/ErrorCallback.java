/*
 * Adapts an RxJava error emission into PopupDialogs.onError, casting the value to Throwable and
 * adding the captured activity.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Action1;

public final class ErrorCallback implements Action1 {
    private final Act activity;

    public ErrorCallback(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object error) {
        PopupDialogs.onError(activity, (Throwable) error);
    }
}
