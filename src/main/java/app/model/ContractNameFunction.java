package app.model;

/**
 * Turns a String into an IdList. A non-String argument fails the cast.
 */
final class ContractNameFunction implements Func1 {
    public static final ContractNameFunction INSTANCE = new ContractNameFunction();

    public ContractNameFunction() {
    }

    @Override
    public Object call(Object obj) {
        return IdList.fromString((String) obj);
    }
}
