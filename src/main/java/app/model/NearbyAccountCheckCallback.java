package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Opens the media picker when the account check asks for a photo first.
 */
public final class NearbyAccountCheckCallback implements VoidCallback2 {
    private final NearbyUsersAct page;

    public NearbyAccountCheckCallback(NearbyUsersAct page) {
        this.page = page;
    }

    @Override
    public final void call() {
        NearbyUsersAct.openMediaPicker(page);
    }
}
