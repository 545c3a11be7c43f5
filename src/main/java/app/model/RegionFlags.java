/*
 * Sorts the user by region and by international experiment groups. init starts a one-shot
 * background geocode of the first location, which can set usTerritory, and it sets regionMatched
 * when the device MCC is in the European list. regionMatched is shared static state that
 * setRegionMatched can only raise and that resetRegionMatched clears. getRegion derives a coarse
 * region from the default locale language and the MCC on every call. The remaining checks read
 * device or user group values from ABManager, a few with integer parameters.
 */
package app.model;

import android.location.Location;
import android.text.TextUtils;

import com.p1.mobile.android.geocoding.Geocoder;
import com.p1.mobile.android.geocoding.Geocoding;

import java.util.Arrays;
import java.util.Locale;

import lombok.SneakyThrows;
import app.model.Actions;
import rx.schedulers.Schedulers;

public final class RegionFlags implements ABManager.AbGroupListener {
    /**
     * Once true, it stays true through setRegionMatched; only resetRegionMatched clears it.
     */
    private static boolean regionMatched;
    /**
     * Written from the io scheduler started in init. Only ever set to true, so it reads false
     * until the geocode finishes with a matching code.
     */
    static boolean usTerritory;

    public enum Region2 {EA, SEA, SA, OTHER}

    private static final int[] europeCallingCodes = new int[]{
        43, 32, 359, 357, 420, 45, 372, 358, 33, 49, 30, 36, 385, 39, 353, 371, 370, 352, 356, 31, 48,
        351, 40, 421, 386, 34, 46, 44, 350
    };
    private static final int[] europeMccs = new int[]{
        232, 206, 284, 280, 230, 238, 248, 244, 208, 262, 202, 216, 219, 222, 272, 247, 246, 270, 278,
        204, 260, 268, 226, 231, 293, 214, 240, 234, 266
    };

    private static final String[] eastAsiaLanguages = new String[]{"zh", "ja", "ko"};
    private static final String[] southeastAsiaLanguages = new String[]{"th", "in"};
    private static final int[] eastAsiaMccs =
            new int[]{460, 454, 455, 466, 428, 440, 450, 467, 502, 525};
    private static final int[] southeastAsiaMccs =
            new int[]{528, 456, 514, 510, 457, 414, 515, 520, 452};
    private static final int[] southAsiaMccs = new int[]{404, 410, 470, 413, 429, 402, 472, 412};

    public static void init() {
        // Only the first location is geocoded, on the io scheduler. Nothing reaches the
        // subscriber; the only effect is checkUsTerritory setting usTerritory, which stays false
        // until this finishes.
        PutongApp.locationProvider.observeLocation().take(1)
                .map(location -> getCountryIso(location))
                .doOnNext(country -> checkUsTerritory(country))
                .subscribeOn(Schedulers.io())
                .ignoreElements()
                .subscribe(Actions.empty());
        // Reads PutongApp.mcc at the moment init runs. A listed value sets regionMatched, and the
        // inner test leaves an already true flag alone.
        if (IntUtils.asList(europeMccs).contains(PutongApp.mcc)) {
            if (!regionMatched) {
                regionMatched = true;
            }
        }
    }

    public static boolean isSignupGenderControl() {
        return "__control".equals(ABManager.getDeviceGroupValue("intl_signup_gender"));
    }

    public static boolean isSignupGenderExp() {
        return "exp".equals(ABManager.getDeviceGroupValue("intl_signup_gender"));
    }

    public static boolean isUsTerritory() {
        return usTerritory;
    }

    /**
     * Language is tested before MCC, and East Asia before Southeast and South Asia. Example:
     * language "ko" with mcc 404 gives EA, since the language check runs first. Language "en" with
     * mcc 404 falls through to the MCC lists and gives SA. A language and MCC in no list give
     * OTHER.
     */
    public static Region2 getRegion() {
        final String language = Locale.getDefault().getLanguage();
        final int mcc = PutongApp.mcc;
        if (Arrays.asList(eastAsiaLanguages).contains(language)) {
            return Region2.EA;
        }
        if (Arrays.asList(southeastAsiaLanguages).contains(language)) {
            return Region2.SEA;
        }
        if (IntUtils.asList(eastAsiaMccs).contains(mcc)) {
            return Region2.EA;
        }
        if (IntUtils.asList(southeastAsiaMccs).contains(mcc)) {
            return Region2.SEA;
        }
        if (IntUtils.asList(southAsiaMccs).contains(mcc)) {
            return Region2.SA;
        }
        return Region2.OTHER;
    }

    public static boolean isRegionMatched() {
        return regionMatched;
    }

    /**
     * Plain membership in europeCallingCodes; any code not listed gives false.
     */
    public static boolean isEuropeCallingCode(int callingCode) {
        return IntUtils.asList(europeCallingCodes).contains(callingCode);
    }

    /**
     * Moves the flag only while it is false. Example: a call with true and then a call with false
     * leaves it true.
     */
    public static void setRegionMatched(boolean regionMatched) {
        if (!RegionFlags.regionMatched) {
            RegionFlags.regionMatched = regionMatched;
        }
    }

    public static void resetRegionMatched() {
        regionMatched = false;
    }


    public static boolean isVerifyEmailExp() {
        return "exp".equals(ABManager.getUserGroupValue("intl_verify_email"));
    }

    /**
     * Counts groups a to e. isMatchListVipItemBToE leaves out a, and isMatchListVipItemAToC leaves
     * out d and e. Values must match exactly, so "A" is no group.
     */
    public static boolean isMatchListVipItemEnabled() {
        return (isMatchListVipItemA()
                || isMatchListVipItemB()
                || isMatchListVipItemCExact()
                || isMatchListVipItemD()
                || isMatchListVipItemE());
    }

    public static boolean isMatchListVipItemBToE() {
        return (isMatchListVipItemB()
                || isMatchListVipItemCExact()
                || isMatchListVipItemD()
                || isMatchListVipItemE());
    }

    /**
     * Same result as isMatchListVipItemCExact.
     */
    public static boolean isMatchListVipItemC() {
        return isMatchListVipItemCExact();
    }

    public static boolean isMatchListVipItemAToC() {
        return (isMatchListVipItemA()
                || isMatchListVipItemB()
                || isMatchListVipItemCExact());
    }

    public static boolean isMatchListVipItemA() {
        return "a".equals(ABManager.getUserGroupValue("intl_match_list_vip_item"));
    }

    public static boolean isMatchListVipItemB() {
        return "b".equals(ABManager.getUserGroupValue("intl_match_list_vip_item"));
    }

    public static boolean isMatchListVipItemCExact() {
        return "c".equals(ABManager.getUserGroupValue("intl_match_list_vip_item"));
    }

    public static boolean isMatchListVipItemD() {
        return "d".equals(ABManager.getUserGroupValue("intl_match_list_vip_item"));
    }

    public static boolean isMatchListVipItemE() {
        return "e".equals(ABManager.getUserGroupValue("intl_match_list_vip_item"));
    }

    public static boolean isModelExp() {
        return "exp".equals(ABManager.getDeviceGroupValue("model"));
    }

    /**
     * This is gated by AbTestUtils.isDatingBaseEnabled. isSpecialRecommendBToE and the
     * single-group checks below are not, so they can be true while this returns false.
     */
    public static boolean isSpecialRecommendEnabled() {
        // The dating-base switch is checked first, and the group value is not read while it is
        // off.
        if (!AbTestUtils.isDatingBaseEnabled()) {
            return false;
        }
        final String group = ABManager.getUserGroupValue("intl_see_special_recommend");
        return "a".equals(group) || "b".equals(group) || "c".equals(group)
                || "d".equals(group) || "e".equals(group);
    }

    /**
     * Each insert parameter comes from the intl_see_special_recommend group, with 15, 5 and 6
     * passed as the fallbacks.
     */
    public static int getSpecialRecommendInsertThreshold() {
        return ABManager.getIntGroupOverride("intl_see_special_recommend", "INSERT_THRESHOLD", 15);
    }

    public static int getSpecialRecommendInsertProbability() {
        return ABManager.getIntGroupOverride("intl_see_special_recommend", "INSERT_PROBABILITY", 5);
    }

    public static int getSpecialRecommendInsertMaxCount() {
        return ABManager.getIntGroupOverride("intl_see_special_recommend", "INSERT_MAX_COUNT", 6);
    }

    /**
     * Whether the international review-suggestion experiment puts this user in a group; then its
     * limit replaces the one of AbTestUtils.
     */
    public static boolean hasSuggestLimit() {
        // Any non-empty value counts; TextUtils.isEmpty treats null and "" alike as no group.
        return !TextUtils.isEmpty(ABManager.getUserGroupValue("intl_seelist_suggest"));
    }

    /**
     * 3 is passed as the fallback limit.
     */
    public static int suggestLimit() {
        return ABManager.getIntGroupOverride("intl_seelist_suggest", "LIMIT", 3);
    }

    public static boolean isSpecialRecommendBToE() {
        final String group = ABManager.getUserGroupValue("intl_see_special_recommend");
        return "b".equals(group) || "c".equals(group) || "d".equals(group) || "e".equals(group);
    }

    public static boolean isSpecialRecommendC() {
        return "c".equals(ABManager.getUserGroupValue("intl_see_special_recommend"));
    }

    public static boolean isSpecialRecommendD() {
        return "d".equals(ABManager.getUserGroupValue("intl_see_special_recommend"));
    }

    public static boolean isSpecialRecommendE() {
        return "e".equals(ABManager.getUserGroupValue("intl_see_special_recommend"));
    }

    public static boolean isUndevelopedCountryPrice() {
        String group = ABManager.getUserGroupValue("intl_undeveloped_country_price");
        // True only for a non-empty value other than "__control", so the control arm and users
        // without a group both get false.
        return !(TextUtils.isEmpty(group) || "__control".equals(group));
    }

    /**
     * Group "a" belongs to neither composite, so this covers b to f and the next covers c to f.
     */
    public static boolean isFirstDayCommercializationAny() {
        return (isFirstDayCommercializationB()
                || isFirstDayCommercializationC()
                || isFirstDayCommercializationD()
                || isFirstDayCommercializationE()
                || isFirstDayCommercializationF());
    }

    public static boolean isFirstDayCommercializationCToF() {
        return (isFirstDayCommercializationC()
                || isFirstDayCommercializationD()
                || isFirstDayCommercializationE()
                || isFirstDayCommercializationF());
    }

    public static boolean isFirstDayCommercializationB() {
        return "b".equals(ABManager.getUserGroupValue("first_day_commercialization"));
    }

    public static boolean isFirstDayCommercializationC() {
        return
                "c".equals(ABManager.getUserGroupValue("first_day_commercialization"));
    }

    public static boolean isFirstDayCommercializationD() {
        return
                "d".equals(ABManager.getUserGroupValue("first_day_commercialization"));
    }

    public static boolean isFirstDayCommercializationE() {
        return
                "e".equals(ABManager.getUserGroupValue("first_day_commercialization"));
    }

    public static boolean isFirstDayCommercializationF() {
        return
                "f".equals(ABManager.getUserGroupValue("first_day_commercialization"));
    }

    @SneakyThrows
    private static String getCountryIso(Location location) {
        Geocoding.Country country = new Geocoder(PutongApp.context)
                .getCountry((float) location.getLatitude(), (float) location.getLongitude());
        return country == null ? "Unknown" : country.getIso();
    }

    // the United States and its territories
    private static void checkUsTerritory(String country) {
        // Upper-casing lets lowercase codes match. Any code outside the seven listed leaves
        // usTerritory as it was.
        switch (country.toUpperCase()) {
            case "AS":
            case "GU":
            case "MP":
            case "PR":
            case "UM":
            case "VI":
            case "US":
                usTerritory = true;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onGroupsLoaded() {}

    @Override
    public final void onGroupsChanged() {}
}
