package app.model;

final class PayloadUnwrapper implements Func1 {
    public static final PayloadUnwrapper INSTANCE = new PayloadUnwrapper();

    public PayloadUnwrapper() {
    }

    @Override
    public final Object call(Object o) {
        // The argument must be a GrantType, or the cast throws ClassCastException.
        return ((GrantType) o).unwrap();
    }
}
