/*
 * Passes a List, delivered as an Object through Action1, to SpecialAttentionAct.showList together
 * with the activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct;

import java.util.List;

public final class AttentionListCallback implements Action1
{
    private final SpecialAttentionAct activity;

    public AttentionListCallback( SpecialAttentionAct specialAttentionAct )
    {
        super();
        activity = specialAttentionAct;
    }

    @Override
    public final void call( Object obj )
    {
        SpecialAttentionAct.showList(activity,(List)obj);
    }
}
