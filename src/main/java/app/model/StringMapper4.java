package app.model;

final class StringMapper4 implements Func1 {
    public static final StringMapper4 instance = new StringMapper4();
    public static final StringMapper4 INSTANCE = instance;

    public StringMapper4() {
    }

    /**
     * Casts its argument to String, so any other argument type throws ClassCastException. Strings
     * are immutable, so a copy is the string itself.
     */
    @Override
    public final Object call(Object obj) {
        return (String) obj;
    }
}
