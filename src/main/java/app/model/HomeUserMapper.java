/*
 * Maps a MainBaseAct.MainTab to whatever HomeBaseFrag.resolveTab returns for the captured
 * fragment; because it needs that fragment, it has no shared instance.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWL;

public final class HomeUserMapper implements dWL {
    private final HomeBaseFrag fragment;

    public HomeUserMapper(HomeBaseFrag homeBaseFrag) {
        this.fragment = homeBaseFrag;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return HomeBaseFrag.resolveTab(this.fragment, (MainBaseAct.MainTab) obj);
    }
}
