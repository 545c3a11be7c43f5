package app.model;

import com.p1.mobile.putong.ui.home.topview.TopSelectorFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Passes each MainBaseAct.MainTab to TopSelectorFrag.dispatchCenterTab with the held fragment.
 */
public final class TopSelectorConsumer implements dWB {
    private final TopSelectorFrag frag;

    public TopSelectorConsumer(TopSelectorFrag topSelectorFrag) {
        this.frag = topSelectorFrag;
    }

    @Override
    public final void call(Object obj) {
        // The cast throws if the value is not a MainTab, and every call goes to the one fragment
        // given to the constructor.
        TopSelectorFrag.dispatchCenterTab(this.frag, (MainBaseAct.MainTab) obj);
    }
}
