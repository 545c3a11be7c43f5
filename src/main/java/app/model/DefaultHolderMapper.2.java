package app.model;

/**
 * Binds purchaseType and argument at construction. Each call adds the incoming DefaultHolder to
 * them.
 */
final class DefaultHolderMapper implements Func1 {
    private final PickCardFactory.PurchaseType purchaseType;
    private final Object argument;

    public DefaultHolderMapper(PickCardFactory.PurchaseType purchaseType, Object argument) {
        this.purchaseType = purchaseType;
        this.argument = argument;
    }

    @Override
    public final Object call(Object unit) {
        return PrivilegeManager.buildWithUnit(this.purchaseType, this.argument, (DefaultHolder) unit);
    }
}
