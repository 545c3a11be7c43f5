package app.model;

/**
 * Passes an id string through unchanged when an IdList is copied. A non-String argument fails
 * the cast.
 */
final class ContractNameFunction implements Func1 {
    public static final ContractNameFunction INSTANCE = new ContractNameFunction();

    public ContractNameFunction() {
    }

    @Override
    public Object call(Object obj) {
        return (String) obj;
    }
}
