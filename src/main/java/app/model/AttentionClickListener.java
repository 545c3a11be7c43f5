/*
 * Holds the activity, adapter, user and position fixed at construction, and on each click passes
 * them with the clicked view to SpecialAttentionCard.onCardClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct;

public final class AttentionClickListener implements View.OnClickListener
{
    private final Act act;
    private final SpecialAttentionAct.SpecialAttentionAdapter adapter;
    private final UserProfile7 user;
    private final int position;

    /**
     * The user and position are kept as given; they are not re-read from the adapter at click
     * time.
     */
    public AttentionClickListener( Act act, com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct.SpecialAttentionAdapter adapter, UserProfile7 s, int i )
    {
        super();
        this.act = act;
        this.adapter = adapter;
        user = s;
        position = i;
    }

    @Override
    public final void onClick( View view )
    {
        SpecialAttentionCard.onCardClick(act, adapter, user, position, view);
    }
}
