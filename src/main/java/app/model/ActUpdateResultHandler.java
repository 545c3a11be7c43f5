/*
 * Casts each received object to DefaultHolder and passes it with the stored Act to
 * RetrieveAccountView.onActResult.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActUpdateResultHandler implements dWB {
    private final Act act;

    public ActUpdateResultHandler(Act act) {
        this.act = act;
    }

    @Override
    public final void call(Object o) {
        RetrieveAccountView.onActResult(this.act, (DefaultHolder) o);
    }
}
