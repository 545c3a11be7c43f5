/*
 * Routes an error delivered through Action1 to SpecialAttentionAct.showLoadError for the stored
 * activity; a value that is not a Throwable fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct;

public final class AttentionErrorCallback implements Action1
{
    private final SpecialAttentionAct activity;

    public AttentionErrorCallback( SpecialAttentionAct specialAttentionAct )
    {
        super();
        activity = specialAttentionAct;
    }

    @Override
    public final void call( Object obj )
    {
        SpecialAttentionAct.showLoadError(activity,(Throwable)obj);
    }
}
