package app.model;

/**
 * The A/B switches of the VIP team on the main screen. Each is on when the user's group for its
 * experiment is the test group "b". The VIP entry also stays for a user who already has VIP, so
 * that the privileges can be reached; MainAct reports that state as the user's profile loads.
 */
public final class VipAbTest {
    private static volatile boolean vipActive;

    private VipAbTest() {
    }

    public static void setVipActive(Boolean active) {
        vipActive = Boolean.TRUE.equals(active);
    }

    public static boolean vipEntry() {
        return vipActive || HomeAbTest.inTestGroup("vip_entry");
    }

    public static boolean billing() {
        return HomeAbTest.inTestGroup("vip_billing");
    }

    public static boolean conversationVisitCount() {
        return HomeAbTest.inTestGroup("conversation_visit_count");
    }
}
