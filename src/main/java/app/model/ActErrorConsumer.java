package app.model;

import com.p1.mobile.android.app.Act;

final class ActErrorConsumer implements ValueAction {
    private final Act activity;

    public ActErrorConsumer(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        // The value must be a Throwable, or this cast throws ClassCastException.
        PopupDialogs.handleError(activity, (Throwable) value);
    }
}
