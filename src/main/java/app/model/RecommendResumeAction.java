package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * On the first resume, shows the recommend tab's tip when the cards are the current tab.
 */
final class RecommendResumeAction implements Action1 {
    private final HomeBaseFrag frag;

    public RecommendResumeAction(HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object event) {
        if (frag.getActivity() instanceof MainAct
                && ((MainAct) frag.getActivity()).pageEvents.getValue() == MainBaseAct.MainTab.center) {
            RecommendTabShowAction.show(frag);
        }
    }
}
