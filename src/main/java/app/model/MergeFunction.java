/*
 * Func1 that casts each input to PaymentOrder2 and returns SubscriptionManager.access$21500 of it
 * together with the bound ContractInfo.
 */
package app.model;

final class MergeFunction implements Func1 {

    private final ContractInfo merger;

    public MergeFunction(ContractInfo merger) {
        this.merger = merger;
    }

    @Override
    public final Object call(Object obj) {
        return SubscriptionManager.access$21500(merger, (PaymentOrder2) obj);
    }
}
