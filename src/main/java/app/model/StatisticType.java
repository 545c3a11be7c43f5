package app.model;

/**
 * The statistics pages the statistics service offers.
 */
public final class StatisticType {

    /** The likes the user was given. */
    public static final String userLikedStatistics = "userLikedStatistics";

    private StatisticType() {
    }
}
