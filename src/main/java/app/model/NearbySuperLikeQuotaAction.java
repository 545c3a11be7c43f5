package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Refreshes the quota after the super like dialog.
 */
public final class NearbySuperLikeQuotaAction implements Action1 {
    public static final NearbySuperLikeQuotaAction INSTANCE = new NearbySuperLikeQuotaAction();

    @Override
    public final void call(Object quota) {
        NearbyUsersAct.refreshQuotaAfterSuperLikeDialog((LikeQuotas) quota);
    }
}
