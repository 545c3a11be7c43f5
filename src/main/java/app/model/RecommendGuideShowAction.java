package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * Takes the card tip down and puts up the home guide dialog when the user opens the menu after
 * the recommend tab's tip.
 */
final class RecommendGuideShowAction implements Action1 {
    private final HomeBaseFrag frag;

    public RecommendGuideShowAction(HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object tab) {
        frag.setTipVisible(false);
        HomeBaseFrag.showGuideDialog(frag, Unit.INSTANCE);
        PutongApp.EventTracker.track(true, "swipe.recommend_guide.show", false);
    }
}
