/*
 * Casts each received object to Throwable and passes it with the stored Act to
 * RetrieveAccountView.onLoadError.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActThrowableHandler implements dWB {
    private final Act act;

    public ActThrowableHandler(Act act) {
        this.act = act;
    }

    @Override
    public final void call(Object o) {
        RetrieveAccountView.onLoadError(this.act, (Throwable) o);
    }
}
