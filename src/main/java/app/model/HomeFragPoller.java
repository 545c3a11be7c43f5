/*
 * Stateless VoidCallback2 shared through INSTANCE; each call only invokes the static
 * HomeFrag.noopInit.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

public final class HomeFragPoller implements VoidCallback2 {

    public static final HomeFragPoller INSTANCE = new HomeFragPoller();

    public HomeFragPoller() {
    }

    @Override
    public void call() {
        HomeFrag.noopInit();
    }
}
