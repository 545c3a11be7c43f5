/*
 * Passes each emitted value, cast to a Triple, to GiftRankingFrag.updateHeader along with the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.GiftRankingFrag;

public final class GiftRankingUpdateAction implements Action1 {
    private final GiftRankingFrag frag;

    public GiftRankingUpdateAction(GiftRankingFrag frag) {
        super();
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        GiftRankingFrag.updateHeader(this.frag, (Triple) value);
    }
}
