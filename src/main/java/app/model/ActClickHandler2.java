/*
 * Click listener forwarding the clicked view and the captured RetrieveAccountView to
 * RetrieveAccountView.onViewClick.
 */
package app.model;

import android.view.View;

final class ActClickHandler2 implements View.OnClickListener {
    private final RetrieveAccountView view;

    public ActClickHandler2(RetrieveAccountView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        RetrieveAccountView.onViewClick(this.view, clicked);
    }
}
