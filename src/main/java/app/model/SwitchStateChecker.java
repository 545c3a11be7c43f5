package app.model;

/**
 * 处理开关的相关逻辑。
 *
 */
public final class SwitchStateChecker {

    /**
     * 检测开关是否开启。
     *
     * @return 若开关开启，返回true；否则返回false。
     */
    public static boolean isSwitchOn() {
        // No server or setting carries the switch, so it stays off.
        return false;
    }

    /**
     * The same switch as isSwitchOn, so all three methods always agree.
     */
    public static boolean isSwitchEnabled() {
        return false;
    }

    public static boolean isSwitchActive() {
        return false;
    }

    // The other names the callers read the same switch by.

    public static boolean isEtiEnabled1() {
        return isSwitchOn();
    }

    public static boolean isEtiEnabled2() {
        return isSwitchOn();
    }

    public static boolean isEtiEnabled3() {
        return isSwitchOn();
    }

    public static boolean isEtiquetteEnabled() {
        return isSwitchOn();
    }

    public static boolean isLocationEnabled() {
        return isSwitchOn();
    }

    public static boolean isAuditBadgeOn() {
        return isSwitchOn();
    }
}
