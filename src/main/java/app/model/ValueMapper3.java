package app.model;

// Identity mapping used when copying the values map.
final class ValueMapper3 implements Func1<String, String> {
    public static final ValueMapper3 INSTANCE = new ValueMapper3();

    public ValueMapper3() {}

    @Override
    public String call(String value) {
        // Strings are immutable, so the same instance is returned.
        return value;
    }
}
