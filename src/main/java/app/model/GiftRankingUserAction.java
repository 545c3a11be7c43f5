/*
 * Passes each emitted value, cast to EventType2, to GiftRankingFrag.handleStateChange along with
 * the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.GiftRankingFrag;

public final class GiftRankingUserAction implements Action1 {
    private final GiftRankingFrag frag;

    public GiftRankingUserAction(GiftRankingFrag frag) {
        super();
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        GiftRankingFrag.handleStateChange(this.frag, (EventType2) value);
    }
}
