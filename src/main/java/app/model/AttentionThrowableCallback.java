/*
 * Forwards a Throwable received through Action1 to SpecialAttentionCard.onLoadError, together with
 * the activity given at construction.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class AttentionThrowableCallback implements Action1
{
    private final Act act;

    public AttentionThrowableCallback( Act act )
    {
        super();
        this.act = act;
    }

    @Override
    public final void call( Object obj )
    {
        SpecialAttentionCard.onLoadError(act,(Throwable)obj);
    }
}
