package app.model;

/**
 * The user's choice of pictures in high definition: the moment pages then load the large picture.
 */
public final class HdPhotoSetting {

    public static final BooleanPreference PREF = new BooleanPreference("hd_photo_enabled", false);

    private HdPhotoSetting() {
    }

    public static boolean isEnabled() {
        return PREF.get();
    }
}
