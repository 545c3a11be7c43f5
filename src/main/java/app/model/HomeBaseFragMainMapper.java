/*
 * Func1 holding one fragment that casts its input to MainBaseAct.MainTab and returns what
 * HomeBaseFrag.isNotCenterAndShown gives for the fragment and tab.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class HomeBaseFragMainMapper implements Func1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragMainMapper(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.isNotCenterAndShown(this.homeFrag, (MainBaseAct.MainTab) value);
    }
}
