/*
 * Action1 holding one fragment; each value is cast to MainBaseAct.MainTab and passed with the
 * fragment to HomeBaseFrag.showCenterHint, so other types fail.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class HomeBaseFragMainConsumer implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragMainConsumer(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.showCenterHint(this.homeFrag, (MainBaseAct.MainTab) value);
    }
}
