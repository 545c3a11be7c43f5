/*
 * Maps each emitted value, cast to a Pair, to the result of GiftRankingFrag.isListVisible for the
 * fragment captured at construction.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.home.GiftRankingFrag;

public final class GiftRankingPairFunc implements Func1 {
    private final GiftRankingFrag frag;

    public GiftRankingPairFunc(GiftRankingFrag frag) {
        super();
        this.frag = frag;
    }

    @Override
    public final Object call(Object value) {
        return GiftRankingFrag.isListVisible(this.frag, (Pair) value);
    }
}
