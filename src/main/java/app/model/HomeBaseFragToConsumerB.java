/*
 * Action1 bound to one fragment; each value is cast to MatchSummary and passed with the fragment
 * to HomeBaseFrag.showGuideTip.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragToConsumerB implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragToConsumerB(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.showGuideTip(this.homeFrag, (MatchSummary) value);
    }
}
