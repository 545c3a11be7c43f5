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
        // Each link is null-checked, so this returns false until components, settings and switch
        // state all exist.
        if (PutongApp.components != null && PutongApp.components.settings != null && PutongApp.components.settings.getSwitchState() != null) {
            return PutongApp.components.settings.getSwitchState().enabled;
        }
        return false;
    }

    /**
     * These are the same reads as isSwitchOn, so all three methods always agree.
     */
    public static boolean isSwitchEnabled() {
        if (PutongApp.components != null && PutongApp.components.settings != null && PutongApp.components.settings.getSwitchState() != null) {
            return PutongApp.components.settings.getSwitchState().enabled;
        }
        return false;
    }

    public static boolean isSwitchActive() {
        if (PutongApp.components != null && PutongApp.components.settings != null && PutongApp.components.settings.getSwitchState() != null) {
            return PutongApp.components.settings.getSwitchState().enabled;
        }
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
