package app.model;

/**
 * Shared Func1 for Model.readContractInfo; the argument must be a ContractInfo.
 */
final class ReadContractInfoFunc implements Func1 {
    public static final ReadContractInfoFunc INSTANCE = new ReadContractInfoFunc();

    public ReadContractInfoFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readContractInfo((ContractInfo) obj);
    }
}
