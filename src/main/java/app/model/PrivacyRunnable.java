/*
 * No-argument callback that calls PrivilegeManager.request with the purchase type fixed at
 * construction.
 */
package app.model;

final class PrivacyRunnable implements VoidCallback2 {
    private final PickCardFactory.PurchaseType purchaseType;

    public PrivacyRunnable(PickCardFactory.PurchaseType type) {
        purchaseType = type;
    }

    public final void call() {
        PrivilegeManager.request(purchaseType);
    }
}
