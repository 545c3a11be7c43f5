/*
 * Click listener that captures a ConversationItemView2 and a ViewRecycleAdapter at construction
 * and, on each click, passes both with the clicked View to ConversationItemView2.access$14200.
 */
package app.model;

import android.view.View;

final class ItemClickBinder implements View.OnClickListener {
    private final ConversationItemView2 presenter;
    private final ViewRecycleAdapter item;

    public ItemClickBinder(ConversationItemView2 presenter, ViewRecycleAdapter item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override public final void onClick(View view) {
        ConversationItemView2.access$14200(this.presenter, this.item, view);
    }
}
