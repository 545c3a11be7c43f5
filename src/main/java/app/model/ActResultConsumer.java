package app.model;

import com.p1.mobile.android.app.Act;

final class ActResultConsumer implements ValueAction {
    private final Act activity;

    public ActResultConsumer(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        // Value must be a DefaultHolder; other types fail the cast with ClassCastException.
        PopupDialogs.handleResult(activity, (DefaultHolder) value);
    }
}
