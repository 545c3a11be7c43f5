/*
 * Casts each incoming value to MainBaseAct.MainTab and passes it with the captured fragment to
 * HomeBaseFrag.onTabReselected; the fragment stays fixed for the instance's life.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWB;

public final class HomeUserAction implements dWB {
    private final HomeBaseFrag fragment;

    public HomeUserAction(HomeBaseFrag homeBaseFrag) {
        this.fragment = homeBaseFrag;
    }

    @Override
    public final void call(Object obj) {
        HomeBaseFrag.onTabReselected(this.fragment, (MainBaseAct.MainTab) obj);
    }
}
