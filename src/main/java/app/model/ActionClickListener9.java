/*
 * Click listener that passes each click, along with the action fixed at construction, to the
 * owner's doClickAction.
 */
package app.model;

import android.view.View;

final class ActionClickListener9 implements View.OnClickListener {
    private final ActionClickHost owner;
    private final dWB action;

    public ActionClickListener9(ActionClickHost owner, dWB action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        owner.doClickAction(action, view);
    }
}
