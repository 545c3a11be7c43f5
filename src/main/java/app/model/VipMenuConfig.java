package app.model;

/**
 * Which menu the privileges page shows; on in the test group "b" of its experiment, as Switches.
 */
public final class VipMenuConfig {

    private VipMenuConfig() {
    }

    /** The notice item first, then restore. */
    public static boolean showsInformMenu() {
        return AbTest.inTestGroup("vip_inform_menu");
    }
}
