package app.model;

import android.support.v4.app.Fragment;

import com.p1.mobile.putong.ui.home.topview.TopSelectorFrag;

/**
 * Refreshes the see count of the child fragment that is the see page.
 */
public final class SeeCountRefresher implements Func1 {
    public static final SeeCountRefresher INSTANCE = new SeeCountRefresher();

    @Override
    public final Object call(Object fragment) {
        return TopSelectorFrag.refreshSeeCount((Fragment) fragment);
    }
}
