/*
 * Click listener that captures an owner, an adapter, a VipPerkInfo and a position when it is
 * built. On each click it passes all four, plus the clicked view, to
 * ConversationItemView2.access$26000, so the position used is the one from construction, not from
 * click time.
 */
package app.model;

import android.view.View;

final class ItemClickListener13 implements View.OnClickListener {
    private final ConversationItemView2 owner;
    private final ViewRecycleAdapter adapter;
    private final VipPerkInfo source;
    private final int position;

    public ItemClickListener13(ConversationItemView2 owner, ViewRecycleAdapter adapter, VipPerkInfo source, int position) {
        this.owner = owner;
        this.adapter = adapter;
        this.source = source;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ConversationItemView2.access$26000(owner, adapter, source, position, view);
    }
}
