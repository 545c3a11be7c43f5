package app.model;

/**
 * The alerts about unflattering photos: the user's experiment group and which alerts have shown.
 */
public final class UglyAlertFlags {
    public static final BooleanPreference groupSixAlertShown = new BooleanPreference("ugly_alert_group_six_shown", false);
    public static final BooleanPreference groupFourAlertShown = new BooleanPreference("ugly_alert_group_four_shown", false);
    public static final BooleanPreference uglyPhotoAlertShown = new BooleanPreference("ugly_photo_alert_shown", false);
    public static final BooleanPreference uglyProfileAlertShown = new BooleanPreference("ugly_profile_alert_shown", false);
    /** Group five: a new first photo was checked for a face close-up and the alert about it shown. */
    public static final BooleanPreference mugShotChecked = new BooleanPreference("ugly_alert_mug_shot_checked", false);

    private UglyAlertFlags() {
    }

    /** The user's group number in the "ugly_photo_alert" experiment, 0 when in none. */
    public static int getGroup() {
        String group = ABManager.getGroupHeaderOverride("ugly_photo_alert");
        if (group == null) {
            return 0;
        }
        String digits = group.replaceAll("[^0-9]", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
