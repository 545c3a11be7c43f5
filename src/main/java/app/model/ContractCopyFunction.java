/*
 * Adapts ContractRecord.copy to Func1 so that lists of records can be mapped into new copies.
 */
package app.model;

final class ContractCopyFunction implements Func1 {
    public static final ContractCopyFunction INSTANCE = new ContractCopyFunction();

    public ContractCopyFunction() {
    }

    @Override
    public Object call(Object obj) {
        return ((ContractRecord) obj).copy();
    }
}
