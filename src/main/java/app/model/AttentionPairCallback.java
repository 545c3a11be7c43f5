/*
 * Delivers an android.util.Pair result to SpecialAttentionCard.onPairResult, along with the
 * activity, adapter and item index captured when the callback was built. A value that is not a
 * Pair makes the cast throw ClassCastException.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.android.app.Act;

final class AttentionPairCallback implements Action1
{
    private final Act act;
    private final com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct.SpecialAttentionAdapter adapter;
    private final int index;

    public AttentionPairCallback( Act act, com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct.SpecialAttentionAdapter adapter, int i )
    {
        super();
        this.act = act;
        this.adapter = adapter;
        index = i;
    }

    @Override
    public final void call( Object obj )
    {
        SpecialAttentionCard.onPairResult(act,adapter,index, (Pair) obj);
    }
}
