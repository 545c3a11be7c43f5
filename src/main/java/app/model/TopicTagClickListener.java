/*
 * Tag click listener that passes its bound Topic to the adapter's itemClickAction. The action is
 * read at click time, and nothing happens while it is null.
 */
package app.model;

import android.view.View;

final class TopicTagClickListener implements View.OnClickListener {
    private final TopicTagAdapter2 adapter;
    private final Topic topic;

    public TopicTagClickListener(TopicTagAdapter2 adapter, Topic topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.itemClickAction != null) {
            adapter.itemClickAction.call(topic);
        }
    }
}
