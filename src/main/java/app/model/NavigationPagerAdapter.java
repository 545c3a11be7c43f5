package app.model;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.navigation.NavigationAct;
import com.p1.mobile.putong.ui.navigation.NavigationHomeFrag;
import com.p1.mobile.putong.ui.navigation.NavigationMatchsFrag;
import com.p1.mobile.putong.ui.navigation.NavigationMeFrag;

/**
 * The navigation screen's pages: 0 the profile, 1 the home cards, 2 the matches. Each page's
 * fragment is kept in the screen's fragments slot of its position.
 */
public final class NavigationPagerAdapter extends FragmentPagerAdapter {
    private final NavigationAct act;

    public NavigationPagerAdapter(NavigationAct act, FragmentManager fm) {
        super(fm);
        this.act = act;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new NavigationMeFrag();
            case 1:
                return new NavigationHomeFrag();
            default:
                return new NavigationMatchsFrag();
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof Frag) {
            act.fragments[position] = (Frag) item;
        }
        return item;
    }

    @Override
    public final int getCount() {
        return 3;
    }
}
