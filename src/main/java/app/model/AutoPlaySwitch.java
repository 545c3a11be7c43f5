package app.model;

/**
 * Whether profile videos and photos play by themselves. Read from the user's experiment groups.
 */
public final class AutoPlaySwitch {

    private AutoPlaySwitch() {
    }

    public static boolean isVideoAutoPlayOn() {
        return "1".equals(ABManager.getUserGroupValue("auto_play_video_auto_play_on"));
    }

    public static boolean isPhotoAutoPlayOn() {
        return "1".equals(ABManager.getUserGroupValue("auto_play_photo_auto_play_on"));
    }
}
