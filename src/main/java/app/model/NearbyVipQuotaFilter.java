package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Passes the quota that arrives after the vip dialog once it grants super likes.
 */
public final class NearbyVipQuotaFilter implements Func1 {
    public static final NearbyVipQuotaFilter INSTANCE = new NearbyVipQuotaFilter();

    @Override
    public final Object call(Object quota) {
        return NearbyUsersAct.hasSuperLikePrivilegeForVipDialog((LikeQuotas) quota);
    }
}
