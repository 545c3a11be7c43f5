package app.model;

final class StatsHolder {
    /**
     * Pairs a key with a BindResultCode stats type.
     */
    static final class StatsConfig {
        String key;
        BindResultCode statsType;
    }
}
