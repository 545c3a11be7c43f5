package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Passes the quota that arrives after the super like dialog once it grants super likes.
 */
public final class NearbySuperLikeQuotaFilter implements Func1 {
    public static final NearbySuperLikeQuotaFilter INSTANCE = new NearbySuperLikeQuotaFilter();

    @Override
    public final Object call(Object quota) {
        return NearbyUsersAct.hasSuperLikePrivilegeForSuperLikeDialog((LikeQuotas) quota);
    }
}
