package app.model;

/**
 * The match screen's experiment: in its test group a match of two boosted users (match type 13)
 * gets the boost button and both avatars ringed.
 */
public final class MatchExperiments {

    private MatchExperiments() {
    }

    public static boolean isEnabled() {
        return "1".equals(ABManager.getGroupHeaderOverride("match_boost"));
    }
}
