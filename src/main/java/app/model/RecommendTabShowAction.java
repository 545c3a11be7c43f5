package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * Shows the recommend tab's tip over the cards once per user and records it as shown.
 */
final class RecommendTabShowAction implements Action1 {
    private final HomeBaseFrag frag;

    public RecommendTabShowAction(HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object tab) {
        show(frag);
    }

    /** Does nothing once the tip was shown, whichever of the tab or the resume event came first. */
    static void show(HomeBaseFrag frag) {
        GuideState guideState = PutongApp.userSession.guideState;
        if (guideState.recommendTabShown.get() || !frag.isAdded()) {
            return;
        }
        guideState.recommendTabShown.set(true);
        HomeBaseFrag.showGuideTooltip(frag);
        PutongApp.EventTracker.track(true, "swipe.recommend_tab_guide.show", false);
    }
}
