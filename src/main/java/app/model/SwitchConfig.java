package app.model;

/**
 * Switches for quick audio and the deleted-user check.
 */
public final class SwitchConfig {

    private SwitchConfig() {
    }

    public static boolean isQuickAudioOn() {
        return "1".equals(ABManager.getUserGroupValue("switch_quick_audio_on"));
    }

    public static boolean isDeletedUserCheckOn() {
        return "1".equals(ABManager.getUserGroupValue("switch_deleted_user_check_on"));
    }
}
