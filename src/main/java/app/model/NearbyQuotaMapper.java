package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Maps the like quotas to the page's lock state. The value must be a LikeQuotas or null.
 */
public final class NearbyQuotaMapper implements Func1 {
    public static final NearbyQuotaMapper INSTANCE = new NearbyQuotaMapper();

    @Override
    public final Object call(Object quota) {
        return NearbyUsersAct.hasSuperLikePrivilege((LikeQuotas) quota);
    }
}
