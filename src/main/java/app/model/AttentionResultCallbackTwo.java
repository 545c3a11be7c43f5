/*
 * Casts each delivered value to EventType2 and passes it, with the stored activity, to
 * SpecialAttentionAct.reloadOnEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct;

public final class AttentionResultCallbackTwo implements Action1
{
    private final SpecialAttentionAct activity;

    public AttentionResultCallbackTwo( SpecialAttentionAct specialAttentionAct )
    {
        super();
        activity = specialAttentionAct;
    }

    @Override
    public final void call( Object obj )
    {
        SpecialAttentionAct.reloadOnEvent(activity,(EventType2)obj);
    }
}
