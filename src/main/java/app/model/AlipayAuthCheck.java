package app.model;

/**
 * Passes the signed-in user's profile once it is loaded.
 */
final class AlipayAuthCheck implements Func1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final AlipayAuthCheck INSTANCE = new AlipayAuthCheck();

    @Override
    public final Object call(Object profile) {
        return profile != null;
    }
}
