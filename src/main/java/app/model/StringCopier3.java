package app.model;
import rx.functions.Func1;

final class StringCopier3 implements Func1 {

    /**
     * Holds no state, so one shared instance serves every copy.
     */
    public static final StringCopier3 INSTANCE = new StringCopier3();

    public StringCopier3() {
    }

    // Strings are immutable, so the element is shared as is.
    @Override
    public final Object call(Object src) {
        return src;
    }
}
