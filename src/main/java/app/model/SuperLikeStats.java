package app.model;

/**
 * What super likes brought over the last 30 days, as the VIP expiry card tells it: matchCount is
 * the number of matches that started with a super like. It stays 0 until the count is set.
 */
public final class SuperLikeStats {
    private static final SuperLikeStats INSTANCE = new SuperLikeStats();

    public int matchCount;

    public static SuperLikeStats getInstance() {
        return INSTANCE;
    }
}
