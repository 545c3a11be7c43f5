/*
 * Binds one HomeFrag to a no-argument VoidCallback2 that passes it to HomeFrag.openCoinPage on
 * each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

public final class HomeFragBadgeUpdater implements VoidCallback2 {
    private final HomeFrag homeFrag;

    public HomeFragBadgeUpdater(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public void call() {
        HomeFrag.openCoinPage(this.homeFrag);
    }
}
