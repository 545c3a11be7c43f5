/*
 * Error handler for the name save: it closes the Act's progress dialog, then passes the failure,
 * cast to Throwable, to ErrorLogger2.handleError.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Action1;

final class ErrorCallback5 implements Action1 {
    private final Act act;

    public ErrorCallback5(Act act) {
        this.act = act;
    }

    @Override
    public final void call(Object error) {
        this.act.dismissProgressDialog();
        ErrorLogger2.handleError((Throwable)error);
    }
}
