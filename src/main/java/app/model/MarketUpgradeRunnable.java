/*
 * Negative-button action of the upgrade dialog; run() passes the stored Act to
 * UpdateChecker.openStoreUpgrade.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class MarketUpgradeRunnable implements Runnable {
    private final Act act;

    public MarketUpgradeRunnable(Act act) {
        this.act = act;
    }

    @Override
    public final void run() {
        UpdateChecker.openStoreUpgrade(this.act);
    }
}
