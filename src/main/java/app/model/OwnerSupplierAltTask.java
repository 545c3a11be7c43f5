/*
 * Binds a CreditScoreApi instance; each call() invokes its loadOwner() again and returns that
 * result.
 */
package app.model;

final class OwnerSupplierAltTask implements ResultCallable4 {
    private final CreditScoreApi owner;

    public OwnerSupplierAltTask(CreditScoreApi owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return owner.loadOwner();
    }
}
