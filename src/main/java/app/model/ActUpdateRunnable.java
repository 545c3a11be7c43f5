/*
 * On call(), runs RetrieveAccountView.onActUpdate with the Act captured at construction.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActUpdateRunnable implements dWz {
    private final Act act;

    public ActUpdateRunnable(Act act) {
        this.act = act;
    }

    @Override
    public final void call() {
        RetrieveAccountView.onActUpdate(this.act);
    }
}
