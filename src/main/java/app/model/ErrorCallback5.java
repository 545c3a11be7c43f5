package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Dismisses the progress dialog, then passes the error, which must be a Throwable, to
 * ErrorLogger2.handleError.
 */
final class ErrorCallback5 implements ValueAction {
    private final Act act;

    public ErrorCallback5(Act act) {
        this.act = act;
    }

    @Override
    public final void call(Object error) {
        this.act.dismissDialog();
        ErrorLogger2.handleError((Throwable)error);
    }
}
