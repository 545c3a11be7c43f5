package app.model;

/**
 * The recommended badge on a profile card: shown while the user is in one of the recommend
 * experiment groups.
 */
public final class RecommendBadge {

    private RecommendBadge() {
    }

    public static boolean isEnabled() {
        return UiExperiment.isRecommendAny();
    }
}
