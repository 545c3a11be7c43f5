/*
 * Stateless VoidCallback2 shared through INSTANCE; each call only invokes the static
 * HomeFrag.noopRelease.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

public final class HomeFragResumer implements VoidCallback2 {

    public static final HomeFragResumer INSTANCE = new HomeFragResumer();

    public HomeFragResumer() {
    }

    @Override
    public void call() {
        HomeFrag.noopRelease();
    }
}
