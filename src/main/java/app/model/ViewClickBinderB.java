/*
 * Click listener bound to one ConversationItemView2 that forwards it and the clicked View to
 * ConversationItemView2.access$17400 on each click.
 */
package app.model;

import android.view.View;

final class ViewClickBinderB implements View.OnClickListener {
    private final ConversationItemView2 presenter;

    public ViewClickBinderB(ConversationItemView2 presenter) {
        this.presenter = presenter;
    }

    @Override public final void onClick(View view) {
        ConversationItemView2.access$17400(this.presenter, view);
    }
}
