package app.model;

/**
 * The campus (student) feature: the student verification link and the campus guide on the
 * settings page show only for users in its test group.
 */
public final class CampusFeature {
    private CampusFeature() {
    }

    public static boolean isEnabled() {
        return HomeAbTest.inTestGroup("campus");
    }
}
