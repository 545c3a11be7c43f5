/*
 * Reads UI experiment groups from ABManager and holds static BooleanPreference fields for the
 * ugly-photo alert flow. The numeric checks share one pattern: only while a key's boolean group is
 * on is its header parsed as an integer, and a missing group or non-numeric header falls back to a
 * fixed default. groupNumber is that pattern with 0 as the default, and the earlier methods repeat
 * it with defaults of their own. isSampledUser instead derives a bucket from the account user ID.
 */
package app.model;

public final class UiFlags implements ABManager.AbGroupListener {
    public static BooleanPreference uglyAlertSpecialShownPref = new BooleanPreference("uglyAlertSpecialShown", false);
    public static BooleanPreference uglyAlertBigFacePref = new BooleanPreference("uglyAlertBigFace", false);


    /**
     * Enabled by default. Only a header that parses to exactly 1 turns it off; no group, a
     * non-numeric header or any other number leaves it on.
     */
    public static boolean isDeleteAccountEnabled() {
        if (ABManager.isBoolGroupOverride("deleteAccount")) {
            try {
                return Integer.parseInt(ABManager.getGroupHeaderOverride("deleteAccount")) != 1;
            } catch (NumberFormatException ignore) {
                return true;
            }
        }
        return true;
    }

    /**
     * The opposite default: only a header parsing to 1 turns this on, and the same holds for
     * isAnimatedStickerSearchHidden.
     */
    public static boolean isAnimatedStickerIceBreaker() {
        if (ABManager.isBoolGroupOverride("showAnimatedStickerIceBreaker")) {
            try {
                int intOverride = Integer.parseInt(ABManager.getGroupHeaderOverride("showAnimatedStickerIceBreaker"));
                return intOverride == 1;
            } catch (NumberFormatException ignore) {
                return false;
            }
        }
        return false;
    }

    public static boolean isAnimatedStickerSearchHidden() {
        if (ABManager.isBoolGroupOverride("hideAnimatedStickerSearch")) {
            try {
                int intOverride = Integer.parseInt(ABManager.getGroupHeaderOverride("hideAnimatedStickerSearch"));
                return intOverride == 1;
            } catch (NumberFormatException ignore) {
                return false;
            }
        }
        return false;
    }

    /**
     * A header parsing to 0 gives true and any other number gives false. No group or a non-numeric
     * header also gives true.
     */
    public static boolean isChatBackgroundWhite() {
        if (ABManager.isBoolGroupOverride("isChatBackgroundWhite")) {
            try {
                return Integer.parseInt(ABManager.getGroupHeaderOverride("isChatBackgroundWhite")) == 0;
            } catch (NumberFormatException ignore) {
                return true;
            }
        }
        return true;
    }

    public static int getRemindLowPopularityMale() {
        if (ABManager.isBoolGroupOverride("remindLowPopularityMale")) {
            try {
                return Integer.parseInt(ABManager.getGroupHeaderOverride("remindLowPopularityMale"));
            } catch (NumberFormatException ignore) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Parses the user ID as a long and keeps IDs whose remainder mod 17 is non-zero. Example: 34
     * gives 0 and is not sampled, and 35 gives 1 and is. A non-numeric ID gives false.
     */
    public static boolean isSampledUser() {
        try {
            return Long.parseLong(PutongApp.accountManager.getUserId()) % 17 != 0;
        } catch (NumberFormatException ne) {
            return false;
        }
    }

    public static BooleanPreference uglyAlertShownPref = new BooleanPreference("uglyAlertShown", false);
    public static BooleanPreference uglyBannerShownPref = new BooleanPreference("uglyBannerShown", false);
    /** Set once the user changed the first photo after the ugly-photo alert, which ends that alert. */
    public static BooleanPreference uglyAlertPhotoChanged = new BooleanPreference("uglyAlertPhotoChanged", false);
    public static BooleanPreference uglyAlertDone = new BooleanPreference("uglyAlertDone", false);

    @Override
    public final void onGroupsLoaded() {}

    @Override
    public final void onGroupsChanged() {}

    /** The alert style the user's group shows; 0 without a group. Keyed like the values above. */
    public static int alertType() {
        // Same rule and fallback as groupNumber, so this equals groupNumber("alertType").
        if (ABManager.isBoolGroupOverride("alertType")) {
            try {
                return Integer.parseInt(ABManager.getGroupHeaderOverride("alertType"));
            } catch (NumberFormatException ignore) {
                return 0;
            }
        }
        return 0;
    }

    public static boolean isNewUi() {
        return UiExperiment.isNewUiEnabled();
    }

    /** The number the user's group sets for key; 0 without a group or for a non-numeric value. */
    private static int groupNumber(String key) {
        if (ABManager.isBoolGroupOverride(key)) {
            try {
                return Integer.parseInt(ABManager.getGroupHeaderOverride(key));
            } catch (NumberFormatException ignore) {
                return 0;
            }
        }
        return 0;
    }

    /** Which long-term discount offer the user's group sees; the dialogs remember being shown per version. */
    public static int discountVersion() {
        return groupNumber("discountVersion");
    }

    /**
     * Each of these checks is true only for a header parsing to exactly 1. Any other number, a
     * non-numeric header or no group gives false.
     */
    public static boolean isSeeBanner() {
        return groupNumber("seeBanner") == 1;
    }

    public static boolean isRecommend() {
        return groupNumber("recommend") == 1;
    }

    public static boolean isRecommendTracked() {
        return groupNumber("recommendTracked") == 1;
    }

    public static boolean isRecommendVipOnly() {
        return groupNumber("recommendVipOnly") == 1;
    }

    public static boolean isSyncAfterMatch() {
        return groupNumber("syncAfterMatch") == 1;
    }

    public static boolean isPhotoCacheRotation() {
        return groupNumber("photoCacheRotation") == 1;
    }

    public static boolean isVipNameColor() {
        return groupNumber("vipNameColor") == 1;
    }

    public static boolean isLabeledCard() {
        return groupNumber("labeledCard") == 1;
    }

    public static boolean isLabeledCardInTest() {
        return groupNumber("labeledCardInTest") == 1;
    }

    public static boolean isLabeledCardLegacy() {
        return groupNumber("labeledCardLegacy") == 1;
    }
}
