package app.model;

final class StatsHolder {
    /**
     * Pairs a key with a BindResultCode stats type.
     */
    static final class StatsConfig {
        String key;
        BindResultCode statsType;
    }

    /** The latest conversation stats; null while none has been loaded (callers count that as 0). */
    private volatile StatsModels.ConversationStats stats;

    StatsModels.ConversationStats getStats() {
        return stats;
    }
}
