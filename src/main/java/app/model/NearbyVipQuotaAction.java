package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Refreshes the quota after the vip dialog.
 */
public final class NearbyVipQuotaAction implements Action1 {
    public static final NearbyVipQuotaAction INSTANCE = new NearbyVipQuotaAction();

    @Override
    public final void call(Object quota) {
        NearbyUsersAct.refreshQuotaAfterVipDialog((LikeQuotas) quota);
    }
}
