package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The vip alert as the debug menu opens it: the purchase dialog over the activity on top.
 */
public final class VipAlerts {

    private VipAlerts() {
    }

    /** An action that shows the vip alert; with no activity on top it does nothing. */
    public static VoidCallback2 openAction() {
        return new VoidCallback2() {
            @Override
            public void call() {
                Act act = Act.getTopAct();
                if (act != null) {
                    VipHelper.showVipAlert(act, "");
                }
            }
        };
    }
}
