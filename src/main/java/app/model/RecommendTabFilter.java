package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Lets through the card tab, where the recommended users are shown, while the fragment is
 * attached.
 */
final class RecommendTabFilter implements Func1 {
    private final HomeBaseFrag frag;

    public RecommendTabFilter(HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object tab) {
        return tab == MainBaseAct.MainTab.center && frag.isAdded();
    }
}
