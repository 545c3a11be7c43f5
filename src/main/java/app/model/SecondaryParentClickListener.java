/*
 * Click listener that passes each click, with its stored MessageReadView, to that class's static
 * onSecondaryParentClick handler.
 */
package app.model;

import android.view.View;

final class SecondaryParentClickListener implements View.OnClickListener {

    private final MessageReadView owner;

    public SecondaryParentClickListener(MessageReadView messageReadView) {
        owner = messageReadView;
    }

    @Override
    public final void onClick(View view) {
        MessageReadView.onSecondaryParentClick(owner, view);
    }
}
