package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The profile's banner settings: which stage of the banner experiment the user is in, and
 * whether the banner about changed photos has been shown.
 */
public final class ProfileConfig {

    public static final BooleanPreference changedPhotoBannerShown = new BooleanPreference("profile_changed_photo_banner_shown", Boolean.FALSE);

    /** The profile editor's choices (see LoadConfigTask): the industries, the work areas of each industry, the cities of each region. */
    public List<String> industries = new ArrayList<>();
    public Map<String, List<String>> workAreas = new HashMap<>();
    public Map<String, List<String>> regions = new HashMap<>();

    /** The stage the user's experiment group gives the profile banner; 0 without one. */
    public static int bannerStage() {
        String value = ABManager.getUserGroupValue("profile_banner_stage");
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether gender is read from the profile's details (profile.gender) rather than the user's
     * own field: on only in the experiment group that sets it.
     */
    public static boolean useDetailGender() {
        return "1".equals(ABManager.getUserGroupValue("profile_detail_gender"));
    }
}
