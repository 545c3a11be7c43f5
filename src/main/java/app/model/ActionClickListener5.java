/*
 * Forwards each click, with the clicked view, to MessageReadView.onAvatarClicked for the
 * MessageReadView it was built with.
 */
package app.model;

import android.view.View;

final class ActionClickListener5 implements View.OnClickListener {
    private final MessageReadView host;

    public ActionClickListener5(MessageReadView messageReadView) {
        this.host = messageReadView;
    }

    @Override
    public final void onClick(View view) {
        MessageReadView.onAvatarClicked(this.host, view);
    }
}
