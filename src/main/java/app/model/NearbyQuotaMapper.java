package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Maps the like quota to the page's lock state. The value must be a LikeQuota or null.
 */
public final class NearbyQuotaMapper implements Func1 {
    public static final NearbyQuotaMapper INSTANCE = new NearbyQuotaMapper();

    @Override
    public final Object call(Object quota) {
        return NearbyUsersAct.hasSuperLikePrivilege((LikeQuota) quota);
    }
}
