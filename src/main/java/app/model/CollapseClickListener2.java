/*
 * Tapping the scroll hint hides it and passes the last adapter index to the list's ꞌॱ method.
 */
package app.model;

import android.view.View;

final class CollapseClickListener2 implements View.OnClickListener {
    private final LiveChatInputBar bar;

    public CollapseClickListener2(LiveChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onClick(View view) {
        ViewUtils.setVisibleOrGone(bar.scrollHintView, false);
        // With an empty adapter this index is -1.
        bar.recyclerView.ꞌॱ(bar.chatAdapter.getItemCount() - 1);
    }
}
