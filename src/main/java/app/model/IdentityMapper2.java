package app.model;

/** Returns each list element unchanged when a string list is copied. */
final class IdentityMapper2 implements Func1<String, String> {
    public static final IdentityMapper2 instance = new IdentityMapper2();

    public IdentityMapper2() {}

    /**
     * Strings are immutable, so returning the same one is enough.
     */
    @Override public final String call(String x) { return x; }
}
