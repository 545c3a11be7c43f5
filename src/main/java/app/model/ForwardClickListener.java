/*
 * Forwards each click to DialogHelper.access$10500 with the owner and the clicked view.
 */
package app.model;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {
    private final DialogHelper owner;

    public ForwardClickListener(DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        DialogHelper.access$10500(owner, v);
    }
}
