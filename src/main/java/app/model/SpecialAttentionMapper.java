/*
 * A stateless function that casts each event to EventType2 and returns
 * SpecialAttentionAct.isRefreshEvent for it.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct;

public final class SpecialAttentionMapper implements Func1
{
    public static final SpecialAttentionMapper INSTANCE = new SpecialAttentionMapper();

    @Override
    public final Object call( Object obj )
    {
        return SpecialAttentionAct.isRefreshEvent((EventType2)obj);
    }
}
