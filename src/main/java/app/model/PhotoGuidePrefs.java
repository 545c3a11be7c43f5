package app.model;

/**
 * The stored state of the photo guide: whether it was shown to a male user, whether he may still
 * see it, and whether the user has photos.
 */
public final class PhotoGuidePrefs {

    private static PhotoGuidePrefs instance;

    public final Pref maleShown = new Pref("photo_guide_male_shown", false);
    public final Pref maleEligible = new Pref("photo_guide_male_eligible", true);
    public final Pref hasPhotos = new Pref("photo_guide_has_photos", false);

    private PhotoGuidePrefs() {
    }

    public static synchronized PhotoGuidePrefs get() {
        if (instance == null) {
            instance = new PhotoGuidePrefs();
        }
        return instance;
    }
}
