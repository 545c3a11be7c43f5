/*
 * Neutral-button action of the upgrade dialog; run() calls UpdateChecker.onUpgradeCancel, which
 * widens the retry interval.
 */
package app.model;

final class UpgradeCancelRunnable implements Runnable {
    public static final UpgradeCancelRunnable INSTANCE = new UpgradeCancelRunnable();

    public UpgradeCancelRunnable() {
    }

    @Override
    public final void run() {
        UpdateChecker.onUpgradeCancel();
    }
}
