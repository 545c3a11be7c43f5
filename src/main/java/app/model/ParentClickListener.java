/*
 * Click listener that passes each click, with its stored MessageReadView, to that class's static
 * onParentClick handler.
 */
package app.model;

import android.view.View;

final class ParentClickListener implements View.OnClickListener {

    private final MessageReadView owner;

    public ParentClickListener(MessageReadView messageReadView) {
        owner = messageReadView;
    }

    @Override
    public final void onClick(View view) {
        MessageReadView.onParentClick(owner, view);
    }
}
