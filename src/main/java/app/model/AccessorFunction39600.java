package app.model;

/**
 * Shared Func1 for Model.readContractInfo; the argument must be a ContractInfo.
 */
final class AccessorFunction39600 implements Func1 {
    public static final AccessorFunction39600 INSTANCE = new AccessorFunction39600();

    public AccessorFunction39600() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readContractInfo((ContractInfo) obj);
    }
}
