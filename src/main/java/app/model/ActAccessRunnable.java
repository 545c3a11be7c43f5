/*
 * On call(), passes the RetrieveAccountView and Act fixed at construction together to
 * RetrieveAccountView.onRequestComplete.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActAccessRunnable implements dWz {
    private final RetrieveAccountView view;
    private final Act act;

    public ActAccessRunnable(RetrieveAccountView view, Act act) {
        this.view = view;
        this.act = act;
    }

    @Override
    public final void call() {
        RetrieveAccountView.onRequestComplete(this.view, this.act);
    }
}
