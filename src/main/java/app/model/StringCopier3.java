package app.model;

final class StringCopier3 implements ElementMapper {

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
