package app.model;

/**
 * The credit score page's layout by the user's ttpoint3 group: a shows the two-bar progress view,
 * b to e the ladder; c adds the star level, d the percentile banner and e the top goal at the
 * ladder's end. The tracking names carry the group's tag.
 */
public final class CreditScoreConfig {

    private CreditScoreConfig() {
    }

    public static boolean ladderEnabled() {
        return AbTestFlags.isTtPoint3B() || AbTestFlags.isTtPoint3C() || AbTestFlags.isTtPoint3DE();
    }

    public static boolean starEnabled() {
        return AbTestFlags.isTtPoint3C();
    }

    public static boolean percentileEnabled() {
        return AbTestFlags.isTtPoint3D();
    }

    public static boolean topGoalEnabled() {
        return AbTestFlags.isTtPoint3E();
    }

    /** The group's tag after "ttpoint": "3b" for group b, empty for the control group. */
    public static String eventVersion() {
        final String tag = AbTestFlags.getTtPoint3Tag();
        return tag.startsWith("ttpoint") ? tag.substring("ttpoint".length()) : tag;
    }
}
