/*
 * Casts each delivered value to EventType2 and passes it, with the stored activity, to
 * SpecialAttentionAct.dismissTipOnEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct;

public final class AttentionResultCallback implements Action1
{
    private final SpecialAttentionAct activity;

    public AttentionResultCallback( SpecialAttentionAct specialAttentionAct )
    {
        super();
        activity = specialAttentionAct;
    }

    @Override
    public final void call( Object obj )
    {
        SpecialAttentionAct.dismissTipOnEvent(activity,(EventType2)obj);
    }
}
