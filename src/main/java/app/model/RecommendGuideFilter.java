package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Lets through the menu tab, where the recommend settings stand, once the recommend tab's tip
 * was shown.
 */
final class RecommendGuideFilter implements Func1 {
    private final HomeBaseFrag frag;

    public RecommendGuideFilter(HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object tab) {
        return tab == MainBaseAct.MainTab.left && frag.isAdded()
                && PutongApp.userSession.guideState.recommendTabShown.get();
    }
}
