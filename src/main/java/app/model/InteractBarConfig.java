package app.model;

/**
 * Which interaction bar the moment pages show, as the A/B test sets it: "12" is the bar with like
 * and comment buttons; any other group the plain counts.
 */
public final class InteractBarConfig {

    private InteractBarConfig() {
    }

    public static String getMode() {
        String group = AbTest.getGroup("moment_interact_bar");
        return group == null ? "" : group;
    }
}
