package app.model;

import com.p1.mobile.android.app.Act;

final class ActValueMapper implements ValueFunction {
    private final Act activity;
    private final ValueAction callback;

    public ActValueMapper(Act activity, ValueAction callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object call(Object value) {
        // Input must be a DialogKeyController; whatever mapValue returns is passed on unchanged.
        return PopupDialogs.mapValue(activity, callback,
                (DialogKeyController) value);
    }
}
