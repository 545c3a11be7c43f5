package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Applies the swipe that the profile page returned, once the nearby page is resumed.
 */
public final class NearbyProfileResultAction implements Action1 {
    private final NearbyUsersAct page;
    private final int resultCode;
    private final int requestCode;

    public NearbyProfileResultAction(NearbyUsersAct page, int resultCode, int requestCode) {
        this.page = page;
        this.resultCode = resultCode;
        this.requestCode = requestCode;
    }

    @Override
    public final void call(Object event) {
        NearbyUsersAct.onProfileResult(page, resultCode, requestCode, (EventType2) event);
    }
}
