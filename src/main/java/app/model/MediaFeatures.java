package app.model;

import android.text.TextUtils;

/**
 * Switches of the media picker.
 */
public final class MediaFeatures {
    private MediaFeatures() {
    }

    /** Whether the picker may filter photos by the gender in them ("media_gender_filter"). */
    public static boolean isGenderFilterEnabled() {
        String group = ABManager.getGroupHeaderOverride("media_gender_filter");
        return !TextUtils.isEmpty(group) && !"__control".equals(group);
    }
}
