package app.model;

/**
 * Photo experiments of the profile. Read from the user's experiment groups.
 */
public final class PhotoAb {

    private PhotoAb() {
    }

    public static boolean isPhotoHintEnabled() {
        return "1".equals(ABManager.getUserGroupValue("photo_photo_hint_enabled"));
    }
}
