package app.model;

final class StringMapper4 implements Func1 {
    public static final StringMapper4 instance = new StringMapper4();

    public StringMapper4() {
    }

    /**
     * Casts its argument to String, so any other argument type throws ClassCastException.
     */
    @Override
    public final Object call(Object obj) {
        return LiveRoom2.fromString((String) obj);
    }
}
