/*
 * Answers experiment questions for the app by reading the current group data from ABManager on
 * every call, with nothing cached here. Most checks compare one group header against a fixed
 * string, or ask ABManager whether a boolean group is on. Composite checks OR those leaves
 * together, sometimes across experiments. Several leaves also fold in other conditions, such as
 * the new-UI state of UiExperiment, the server gift switch of AbTestUtils or the SDK level. So a
 * check can be true even when its own header holds none of its values.
 */
package app.model;

import android.os.Build;
import android.text.TextUtils;

/**
 * The two listener callbacks are empty and the class keeps no state, so a group change shows up
 * simply because the next call reads ABManager again.
 */
public final class ExperimentFlags implements ABManager.AbGroupListener {
    public static boolean isDynamicReminder() {
        return ABManager.isBoolGroupOverride("dynamicReminder");
    }

    /**
     * Accepts only 1 through 4. It rejects 0, although isNewEmoticon0 treats 0 as a group, and it
     * rejects the -1 that getNewEmoticon returns for no group or a non-numeric header. Example:
     * header "4" gives 4, which passes both bounds, and "5" fails the upper one.
     */
    public static boolean isNewEmoticonInRange() {
        final int emoticonId = getNewEmoticon();
        return emoticonId > 0 && emoticonId < 5;
    }

    /**
     * Matches only a header that parses to exactly 0, so a missing group, which yields -1, is not
     * taken for group 0.
     */
    public static boolean isNewEmoticon0() {
        return getNewEmoticon() == 0;
    }

    public static boolean isNewEmoticon1() {
        return getNewEmoticon() == 1;
    }

    public static boolean isNewEmoticon2() {
        return getNewEmoticon() == 2;
    }

    public static boolean isNewEmoticon3() {
        return getNewEmoticon() == 3;
    }

    public static boolean isNewEmoticon4() {
        return getNewEmoticon() == 4;
    }

    /**
     * Parses the newEmoticon header only while its boolean group is on; otherwise, or when parsing
     * fails, the result is -1. Integer.parseInt throws NumberFormatException for a null header
     * too, so that case also ends at -1. Example: "2" gives 2, and "2a" gives -1.
     */
    private static int getNewEmoticon() {
        if (ABManager.isBoolGroupOverride("newEmoticon")) {
            try {
                return Integer.parseInt(ABManager.getGroupHeaderOverride("newEmoticon"));
            } catch (NumberFormatException ignored) {
            }
        }
        return -1;
    }

    /**
     * The comparison ignores case, so "Treatment" counts. The new UI alone also makes this true,
     * so this and isPhotoResolutionControl are both true for a new-UI user whose header is
     * "__control".
     */
    public static boolean isPhotoResolutionTreatment() {
        return "treatment".equalsIgnoreCase(ABManager.getGroupHeaderOverride("photo_resolution"))
                || UiExperiment.isNewUiEnabled();
    }

    public static boolean isPhotoResolutionControl() {
        return "__control".equalsIgnoreCase(ABManager.getGroupHeaderOverride("photo_resolution"));
    }

    /**
     * True for either arm of photo_resolution, and for any new-UI user through the treatment
     * check.
     */
    public static boolean isPhotoResolutionAny() {
        return isPhotoResolutionTreatment() || isPhotoResolutionControl();
    }

    public static boolean isVideoResolutionTreatment() {
        return "treatment".equalsIgnoreCase(ABManager.getGroupHeaderOverride("video_resolution"))
                || UiExperiment.isNewUiEnabled();
    }

    public static boolean isVideoResolutionControl() {
        return "__control".equalsIgnoreCase(ABManager.getGroupHeaderOverride("video_resolution"));
    }

    public static boolean isVideoResolutionAny() {
        return isVideoResolutionControl() || isVideoResolutionTreatment();
    }

    /**
     * (video_resolution OR photo_resolution)
     */
    public static boolean isResolutionAny() {
        // With the new UI on, this is true whatever either resolution header holds, because both
        // treatment checks include it.
        return isVideoResolutionAny() || isPhotoResolutionAny();
    }

    /**
     * (picksLegacy OR picksLater)
     */
    public static boolean isPicksAny() {
        // Example: picks header "3b" makes isPicksLater true through isPicksThreeB, so this
        // returns true. With no picks header at all, it is still true while the server gift is on,
        // through isPicksTwoA.
        return isPicksLegacy() || isPicksLater();
    }


    /**
     * The picks header is not the only input: isPicksTwoA is also true for the server gift switch
     * or any see-picks premium group. So a user outside the picks experiment can count as legacy.
     */
    public static boolean isPicksLegacy() {
        return isPicksOne() || isPicksTwoA() || isPicksTwoB() || isPicksTwoC();
    }

    public static boolean isPicksOne() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picks"), "1");
    }

    /**
     * Mixes three sources: the "2a" header, AbTestUtils.isServerGiftOn, and isPicksSeeAny, which
     * reads REV_picks_ng and REV_premiumMembership.
     */
    private static boolean isPicksTwoA() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picks"), "2a")
                || AbTestUtils.isServerGiftOn() || isPicksSeeAny();
    }

    public static boolean isPicksTwoB() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picks"), "2b");
    }

    public static boolean isPicksTwoC() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picks"), "2c");
    }

    /**
     * Covers picks values "3a", "3b", "4a", "4b" and "main_control", and any picksv2 group from
     * "5a" to "10". Through isPicksThreeA it also covers picksv2 "compare".
     */
    public static boolean isPicksLater() {
        return isPicksThree() || isPicksFour() || isPicksMainControl() || isPicksV2Any();
    }

    public static boolean isPicksThree() {
        return isPicksThreeA() || isPicksThreeB();
    }

    /**
     * The picksv2 value "compare" counts as 3a as well, so this can be true while the picks header
     * holds something else.
     */
    public static boolean isPicksThreeA() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picks"), "3a") || isPicksCompare();
    }

    public static boolean isPicksThreeB() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picks"), "3b");
    }

    public static boolean isPicksFour() {
        return isPicksFourA() || isPicksFourB();
    }

    public static boolean isPicksFourA() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picks"), "4a");
    }

    public static boolean isPicksFourB() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picks"), "4b");
    }

    public static boolean isPicksMainControl() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picks"), "main_control");
    }

    /**
     * Reads the separate picksv2 header. "compare" is not among these seven values; it reaches
     * only isPicksThreeA.
     */
    public static boolean isPicksV2Any() {
        return isPicksV2FiveA()
                || isPicksV2FiveB()
                || isPicksV2Six()
                || isPicksV2Seven()
                || isPicksV2Eight()
                || isPicksV2Nine()
                || isPicksV2Ten();
    }

    public static boolean isPicksCompare() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picksv2"), "compare");
    }

    public static boolean isPicksV2FiveA() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picksv2"), "5a");
    }

    public static boolean isPicksV2FiveB() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picksv2"), "5b");
    }

    public static boolean isPicksV2Six() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picksv2"), "6");
    }

    public static boolean isPicksV2Seven() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picksv2"), "7");
    }

    public static boolean isPicksV2Eight() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picksv2"), "8");
    }

    public static boolean isPicksV2Nine() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picksv2"), "9");
    }

    public static boolean isPicksV2Ten() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("picksv2"), "10");
    }

    /**
     * True for REV_picks_ng "only_picks" or "picks_see", or for the premium groups "picks_tab",
     * "picks_see_icon" and "picks_see_tab". Those three are reached both directly and through
     * isRevPicksSee, which leaves the result unchanged.
     */
    public static boolean isPicksSeeAny() {
        return isRevPicksOnly()
                || isRevPicksSee()
                || isPremiumPicksTab()
                || isPremiumPicksSeeIcon()
                || isPremiumPicksSeeTab();
    }

    public static boolean isRevPicksOnly() {
        return "only_picks".equals(ABManager.getGroupHeaderOverride("REV_picks_ng"));
    }

    /**
     * Also takes in the three picks-related REV_premiumMembership groups, so a premium user counts
     * as picks_see without any REV_picks_ng group. These checks put the literal first, so a null
     * header gives false.
     */
    public static boolean isRevPicksSee() {
        return "picks_see".equals(ABManager.getGroupHeaderOverride("REV_picks_ng"))
                || isPremiumPicksSeeIcon()
                || isPremiumPicksSeeTab()
                || isPremiumPicksTab();
    }

    /**
     * Unlike isPicksSeeAny, this includes "see_tab" and does not read REV_picks_ng at all.
     */
    public static boolean isPremiumSeeAny() {
        return isPremiumSeeTab()
                || isPremiumPicksSeeIcon()
                || isPremiumPicksSeeTab()
                || isPremiumPicksTab();
    }

    public static boolean isPremiumPicksTab() {
        return "picks_tab".equals(ABManager.getGroupHeaderOverride("REV_premiumMembership"));
    }

    public static boolean isPremiumSeeTab() {
        return "see_tab".equals(ABManager.getGroupHeaderOverride("REV_premiumMembership"));
    }

    public static boolean isPremiumPicksSeeIcon() {
        return "picks_see_icon".equals(ABManager.getGroupHeaderOverride("REV_premiumMembership"));
    }

    public static boolean isPremiumPicksSeeTab() {
        return "picks_see_tab".equals(ABManager.getGroupHeaderOverride("REV_premiumMembership"));
    }

    /**
     * Returns false below Lollipop or in the goplaces3 control group, whatever goplaces2 holds.
     * Otherwise it is true for goplaces2 "exp" or either deeper branch, since isGoPlacesV3 implies
     * isGoPlacesV22, which implies this.
     */
    public static boolean isGoPlacesV2() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                || isGoPlacesControl()) {
            return false;
        }

        return TextUtils.equals(ABManager.getGroupHeaderOverride("goplaces2"), "exp")
                || isGoPlacesV22()
                || isGoPlacesV3();
    }

    /**
     * sub branch of {@link ExperimentFlags#isGoPlacesV2()}
     */
    public static boolean isGoPlacesV22() {
        // Repeats the SDK and control guards of isGoPlacesV2, so the chain of implications also
        // holds when this is called directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                || isGoPlacesControl()) {
            return false;
        }

        return TextUtils.equals(ABManager.getGroupHeaderOverride("goplaces22"), "major_message")
                || isGoPlacesV3();
    }

    /**
     * The two new-UI guards keep every new-UI user out of v3, even with goplaces3 "exp". That also
     * removes the v3 path into v22 and v2.
     */
    public static boolean isGoPlacesV3() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                || isGoPlacesControl()
                || UiExperiment.isNewUiEnabled()
                || UiExperiment.isAnyNewUi()) {
            return false;
        }

        return TextUtils.equals(ABManager.getGroupHeaderOverride("goplaces3"), "exp");
    }

    /**
     * Keyed on goplaces3, yet it switches off all three GoPlaces checks.
     */
    public static boolean isGoPlacesControl() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("goplaces3"), "__control");
    }

    /**
     * The A, B and D variants call isQuickChat5Enabled directly, and C reaches it through B. So
     * all four are true or false together and cannot tell groups apart.
     */
    public static boolean isQuickChatV5A() {
        return isQuickChat5Enabled();
    }

    public static boolean isQuickChatV5B() {
        return isQuickChat5Enabled();
    }

    public static boolean isQuickChatV5C() {
        return isQuickChatV5B();
    }

    public static boolean isQuickChatV5D() {
        return isQuickChat5Enabled();
    }

    /**
     * True for quickchat5 "exp1" or any of five quickchat5price values. Each comparison is
     * case-sensitive and fetches the header again.
     */
    public static boolean isQuickChat5Enabled() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("quickchat5"), "exp1")
                || TextUtils.equals(ABManager.getGroupHeaderOverride("quickchat5price"), "exp_high3")
                || TextUtils.equals(ABManager.getGroupHeaderOverride("quickchat5price"), "exp_base")
                || TextUtils.equals(ABManager.getGroupHeaderOverride("quickchat5price"), "exp_see")
                || TextUtils.equals(ABManager.getGroupHeaderOverride("quickchat5price"), "exp_high1")
                || TextUtils.equals(ABManager.getGroupHeaderOverride("quickchat5price"), "exp_high2");
    }

    public static boolean isNeverEnabledA() {
        return false;
    }

    public static boolean isNeverEnabledB() {
        return false;
    }

    /**
     * A null argument or null mytantan returns false before any field is read. Otherwise the quota
     * must be positive and isNeverEnabledB must also be true.
     */
    public static boolean isEligibleForBoost(UserLimits userLimits) {
        if (userLimits == null || userLimits.mytantan == null) {
            return false;
        } else {
            return userLimits.mytantan.quota > 0 && isNeverEnabledB();
        }
    }


    /**
     * True for the "__control" group as well as "__test", so it means enrolled in block_wechat_2.
     * isBlockWechatTest alone picks the test arm.
     */
    public static boolean isBlockWechatEnabled() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("block_wechat_2"), "__test")
                || TextUtils.equals(ABManager.getGroupHeaderOverride("block_wechat_2"), "__control");
    }


    public static boolean isBlockWechatTest() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("block_wechat_2"), "__test");
    }

    public static boolean isReportSpammerTest() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("report_spammer2"), "test");
    }

    /**
     * Requires both the exact header "0" and KitKat or later.
     */
    public static boolean isPictureVerificationMomo() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("pictureVerificationMomo"), "0")
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Any non-null header other than the exact "__control" counts, so every non-control loveAD
     * group enables it.
     */
    public static boolean isLoveAdEnabled() {
        String groupHeaderOverride = ABManager.getGroupHeaderOverride("loveAD");
        return groupHeaderOverride != null && !groupHeaderOverride.equals("__control");
    }

    /**
     * 0 is passed as the third argument. The three timing checks match only 1, 2 and 3, so a
     * result of 0 matches none of them.
     */
    public static boolean isLoveAdPopTiming3() {
        return ABManager.getIntGroupOverride("loveAD", "pop_timing", 0) == 3;
    }

    public static boolean isLoveAdPopTiming1() {
        return ABManager.getIntGroupOverride("loveAD", "pop_timing", 0) == 1;
    }

    public static boolean isLoveAdPopTiming2() {
        return ABManager.getIntGroupOverride("loveAD", "pop_timing", 0) == 2;
    }

    public static boolean isProfilePictureAi() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("profile_picture"), "AI");
    }

    public static boolean isSelectedCardsExp() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("selectedCards_experiment_1"), "exp");
    }

    /**
     * picksV2, picksV3, hasPendingFeature, isPlacesEnabled and isSelectedCardOn each forward to
     * one existing check and add no rule of their own.
     */
    public static boolean picksV2() {
        return isPicksV2Any();
    }

    public static boolean picksV3() {
        return isPicksThree();
    }

    public static boolean hasPendingFeature(UserLimits userLimits) {
        return isEligibleForBoost(userLimits);
    }

    public static boolean isPlacesEnabled() {
        return isGoPlacesV2();
    }

    public static boolean isSelectedCardOn() {
        return isSelectedCardsExp();
    }

    @Override
    public final void onGroupsLoaded() {}

    @Override
    public final void onGroupsChanged() {}

    // ---- flags that read one boolean group each, named after the check

    public static boolean customPicksTitle() {
        return ABManager.isBoolGroupOverride("customPicksTitle");
    }

    public static boolean picksButton() {
        return ABManager.isBoolGroupOverride("picksButton");
    }

    public static boolean picksButtonV2() {
        return ABManager.isBoolGroupOverride("picksButtonV2");
    }

    public static boolean isOnlineMatchForPaidEnabled() {
        return ABManager.isBoolGroupOverride("onlineMatchForPaidEnabled");
    }

    public static boolean isPicksNearby() {
        return ABManager.isBoolGroupOverride("picksNearby");
    }

    public static boolean isPlaceSignOn() {
        return ABManager.isBoolGroupOverride("placeSignOn");
    }

    public static boolean isActionHintEnabled() {
        return ABManager.isBoolGroupOverride("actionHintEnabled");
    }

    public static boolean isPreselectAll() {
        return ABManager.isBoolGroupOverride("preselectAll");
    }

    public static boolean isHighlightFirst() {
        return ABManager.isBoolGroupOverride("highlightFirst");
    }

    public static boolean isTwoButtons() {
        return ABManager.isBoolGroupOverride("twoButtons");
    }

    /** The pre-like page's group as its events report it: the variant in force, else "control". */
    public static String groupName() {
        // Precedence is fixed: preselectAll, then highlightFirst, then twoButtons. A user in
        // several groups reports the first, so highlightFirst and twoButtons both on gives
        // "highlightFirst".
        if (isPreselectAll()) {
            return "preselectAll";
        }
        if (isHighlightFirst()) {
            return "highlightFirst";
        }
        return isTwoButtons() ? "twoButtons" : "control";
    }

    public static boolean isQuickChatSyncAny() {
        return ABManager.isBoolGroupOverride("quickChatSyncAny");
    }

    public static boolean isPicksMatchRate() {
        return ABManager.isBoolGroupOverride("picksMatchRate");
    }

    public static boolean isPromotionExperiment() {
        return ABManager.isBoolGroupOverride("promotionExperiment");
    }

    public static boolean isPromotionExperimentV2() {
        return ABManager.isBoolGroupOverride("promotionExperimentV2");
    }

    public static boolean isPicksEnabled() {
        return ABManager.isBoolGroupOverride("picksEnabled");
    }

    public static boolean isUnrepliedReminderEnabled() {
        return ABManager.isBoolGroupOverride("unrepliedReminderEnabled");
    }

    public static boolean isMatchBubbleEnabled() {
        return ABManager.isBoolGroupOverride("matchBubbleEnabled");
    }

    public static boolean isSettingsPreloadEnabled() {
        return ABManager.isBoolGroupOverride("settingsPreloadEnabled");
    }

    public static boolean isOnlineMatchExtraEnabled() {
        return ABManager.isBoolGroupOverride("onlineMatchExtraEnabled");
    }

    public static boolean isLockBypassEnabled() {
        return ABManager.isBoolGroupOverride("lockBypassEnabled");
    }

    public static boolean isSuperLikeBadgeEnabled() {
        return ABManager.isBoolGroupOverride("superLikeBadgeEnabled");
    }

    public static boolean isPicksStyleA() {
        return ABManager.isBoolGroupOverride("picksStyleA");
    }

    public static boolean isPicksStyleB() {
        return ABManager.isBoolGroupOverride("picksStyleB");
    }

    public static boolean isSvipPageA() {
        return ABManager.isBoolGroupOverride("svipPageA");
    }

    public static boolean isSvipPageB() {
        return ABManager.isBoolGroupOverride("svipPageB");
    }

    public static boolean isSvipPageC() {
        return ABManager.isBoolGroupOverride("svipPageC");
    }

    public static boolean seePicksV2() {
        return ABManager.isBoolGroupOverride("seePicksV2");
    }

    public static boolean picksVipV3() {
        return ABManager.isBoolGroupOverride("picksVipV3");
    }

    public static boolean picksLocationNotice() {
        return ABManager.isBoolGroupOverride("picksLocationNotice");
    }

    public static boolean picksVipEmptyState() {
        return ABManager.isBoolGroupOverride("picksVipEmptyState");
    }

    public static boolean picksLimitCheck() {
        return ABManager.isBoolGroupOverride("picksLimitCheck");
    }

    public static boolean isPictureVerificationEnabled() {
        return ABManager.isBoolGroupOverride("pictureVerificationEnabled");
    }

    public static boolean isOnlineGameMatch() {
        return ABManager.isBoolGroupOverride("onlineGameMatch");
    }

    public static boolean isSpammerReportOn() {
        return ABManager.isBoolGroupOverride("spammerReportOn");
    }

    public static boolean isReportTrackingEnabled() {
        return ABManager.isBoolGroupOverride("reportTrackingEnabled");
    }
}
