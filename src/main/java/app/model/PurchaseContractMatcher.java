package app.model;

final class PurchaseContractMatcher implements Func1 {
    private final ContractInfo contract;

    public PurchaseContractMatcher(ContractInfo contract) {
        this.contract = contract;
    }

    @Override
    public final Object call(Object order) {
        return SubscriptionManager.matchesContract(this.contract, (PaymentOrder2) order);
    }
}
