/*
 * Click listener bound to one ConversationItemView2 that forwards it and the clicked View to
 * ConversationItemView2.access$12900 on each click.
 */
package app.model;

import android.view.View;

final class ViewClickBinder implements View.OnClickListener {
    private final ConversationItemView2 presenter;

    public ViewClickBinder(ConversationItemView2 presenter) {
        this.presenter = presenter;
    }

    @Override public final void onClick(View view) {
        ConversationItemView2.access$12900(this.presenter, view);
    }
}
