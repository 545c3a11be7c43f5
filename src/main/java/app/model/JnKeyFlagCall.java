package app.model;

/**
 * Defers DataSource.loadByKeyAndFlag with the captured key and flag until call() is invoked, and
 * returns its result.
 */
final class JnKeyFlagCall implements dWE {
    private final String key;
    private final boolean flag;

    public JnKeyFlagCall(String key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        return DataSource.loadByKeyAndFlag(key, flag);
    }
}
