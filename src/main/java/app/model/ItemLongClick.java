/*
 * Long-click handler for one's own messages that opens the holder's action menu. It returns
 * showActionMenu's result, which is always true.
 */
package app.model;

import android.view.View;

final class ItemLongClick implements View.OnLongClickListener {
    private final FeedItemView holder;
    private final ChatMessage item;

    public ItemLongClick(FeedItemView holder, ChatMessage item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.holder.showActionMenu(this.item, view);
    }
}
