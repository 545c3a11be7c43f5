package app.model;

import android.support.design.widget.TabLayout;

import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.navigation.NavigationAct;

/**
 * Reports the navigation tab selected as the screen's tab: 0 left, 1 center, 2 right.
 */
public final class NavigationTabListener implements TabLayout.OnTabSelectedListener {
    private final NavigationAct act;

    public NavigationTabListener(NavigationAct act) {
        this.act = act;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        act.positionSubject.onNext(position == 0 ? MainBaseAct.MainTab.left
                : position == 1 ? MainBaseAct.MainTab.center : MainBaseAct.MainTab.right);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
