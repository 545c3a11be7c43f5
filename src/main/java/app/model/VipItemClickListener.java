package app.model;

import android.view.View;

/**
 * The match list's perk row: a click runs the conversation list's perk click for the perk and
 * position captured when the row was bound.
 */
final class VipItemClickListener implements View.OnClickListener {
    private final ConversationItemView row;
    private final ViewRecycleAdapter adapter;
    private final VipPerkInfo perk;
    private final int position;

    public VipItemClickListener(ConversationItemView row, ViewRecycleAdapter adapter, VipPerkInfo perk, int position) {
        this.row = row;
        this.adapter = adapter;
        this.perk = perk;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ConversationItemView2.onVipItemClick(row, adapter, perk, position, view);
    }
}
