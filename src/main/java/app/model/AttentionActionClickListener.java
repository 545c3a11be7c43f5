/*
 * Captures a card, a user, the adapter, a list position and the activity, and on each click passes
 * them with the clicked view to SpecialAttentionCard.onActionClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

public final class AttentionActionClickListener implements View.OnClickListener
{
    private final SpecialAttentionCard card;
    private final UserProfile7 user;
    private final com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct.SpecialAttentionAdapter adapter;
    private final int position;
    private final Act act;

    /**
     * The position is stored once as given, so a later change in the item's place is not reflected
     * here.
     */
    public AttentionActionClickListener( SpecialAttentionCard card, UserProfile7 s, com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct.SpecialAttentionAdapter adapter, int i, Act act )
    {
        super();
        this.card = card;
        user = s;
        this.adapter = adapter;
        position = i;
        this.act = act;
    }

    @Override
    public final void onClick( View view )
    {
        SpecialAttentionCard.onActionClick(card, user, adapter, position, act, view);
    }
}
