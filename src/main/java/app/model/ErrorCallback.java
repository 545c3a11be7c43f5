package app.model;

import com.p1.mobile.android.app.Act;

final class ErrorCallback implements ValueAction {
    private final Act activity;

    public ErrorCallback(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object error) {
        // The error must be a Throwable; other types fail the cast.
        PopupDialogs.onError(activity, (Throwable) error);
    }
}
