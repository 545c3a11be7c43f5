/*
 * Click listener bound to one ConversationItemView2 that forwards it and the clicked View to
 * ConversationItemView2.access$21200 on each click.
 */
package app.model;

import android.view.View;

final class ViewClickBinderD implements View.OnClickListener {
    private final ConversationItemView2 presenter;

    public ViewClickBinderD(ConversationItemView2 presenter) {
        this.presenter = presenter;
    }

    @Override public final void onClick(View view) {
        ConversationItemView2.access$21200(this.presenter, view);
    }
}
