package app.model;

final class OrderContractMatcher implements Func1 {
    private final ContractInfo contract;

    public OrderContractMatcher(ContractInfo contract) {
        this.contract = contract;
    }

    @Override
    public final Object call(Object order) {
        return SubscriptionManager.orderMatchesContract(this.contract, (PaymentOrder2) order);
    }
}
