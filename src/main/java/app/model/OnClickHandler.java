/*
 * Click listener for a BirthdateItem that ignores the clicked view and runs the item's clickAction
 * Runnable.
 */
package app.model;

import android.view.View;

final class OnClickHandler implements View.OnClickListener {
    private final RetrieveAccountView.BirthdateItem item;

    public OnClickHandler(RetrieveAccountView.BirthdateItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.item.clickAction.run();
    }
}
