package app.model;

/**
 * The profile editor's one-off flags about changed photos.
 */
public final class Prefs {

    private Prefs() {
    }

    /** The user has confirmed the notice about changing profile photos. */
    public static final BooleanPreference photoChangeConfirmed = new BooleanPreference("profile_photo_change_confirmed", Boolean.FALSE);

    /** The change of profile photos has been reported. */
    public static final BooleanPreference photoChangeReported = new BooleanPreference("profile_photo_change_reported", Boolean.FALSE);

    /** The moments banner has been tapped once; the flag MomentsBanner2 reads. */
    public static final BooleanPreference momentBannerClick = MomentsBanner2.momentBannerClick;
}
