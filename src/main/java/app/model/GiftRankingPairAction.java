/*
 * Forwards each emitted value, cast to a Pair, to GiftRankingFrag.showContent along with the
 * fragment captured at construction.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.home.GiftRankingFrag;

public final class GiftRankingPairAction implements Action1 {
    private final GiftRankingFrag frag;

    public GiftRankingPairAction(GiftRankingFrag frag) {
        super();
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        GiftRankingFrag.showContent(this.frag, (Pair) value);
    }
}
