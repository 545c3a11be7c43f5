/*
 * Long-click handler for messages from others. It delegates to the holder's copyText, which shows
 * the text in a dialog and returns true.
 */
package app.model;

import android.view.View;

public final class LongPressListener implements View.OnLongClickListener {
    private final FeedItemView holder;
    private final ChatMessage item;

    public LongPressListener(FeedItemView holder, ChatMessage item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.holder.copyText(this.item, view);
    }
}
