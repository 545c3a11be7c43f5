/*
 * Casts each received object to Throwable and forwards it with the stored view and Act to
 * RetrieveAccountView.onRequestError.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActErrorHandler2 implements dWB {
    private final RetrieveAccountView view;
    private final Act act;

    public ActErrorHandler2(RetrieveAccountView view, Act act) {
        this.view = view;
        this.act = act;
    }

    @Override
    public final void call(Object o) {
        RetrieveAccountView.onRequestError(this.view, this.act, (Throwable) o);
    }
}
