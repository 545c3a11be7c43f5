package app.model;

import com.p1.mobile.putong.ui.home.topview.TopSelectorFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Shared instance that maps a MainBaseAct.MainTab to TopSelectorFrag.isCenterTab's result.
 */
public final class TopSelectorMapper implements dWL {
    public static final TopSelectorMapper INSTANCE = new TopSelectorMapper();

    @Override
    public final Object ˋᶥ(Object obj) {
        return TopSelectorFrag.isCenterTab((MainBaseAct.MainTab) obj);
    }
}
