/*
 * Turns A/B test group values into UI feature checks. Most checks compare the value ABManager
 * returns for a key such as "UI_comparison", "newUIFollower", "newUI2" or "livewatch" with a fixed
 * string. Composite checks combine these with AND and OR, and some also exclude devices by Android
 * version, brand and model. Two static fields hold variants: load fills them as the
 * AbGroupListener and reset clears them. Many getters also write "5" into followerVariant whenever
 * it is empty, so a read can change state. Checks on newUi2Variant see an empty string until load
 * has run.
 */
package app.model;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Handles various UI experiments (AB testing)
 *
 */
public final class UiExperiment implements ABManager.AbGroupListener {

    // group of "newUIFollower", or "5" when only "newUI2" is set
    private static String followerVariant = "";
    // group of "newUI2"
    private static String newUi2Variant = "";

    /**
     * Picks one of three cases from the boolean group checks, in this order. With newUIFollower
     * on, its group value goes into followerVariant and newUi2Variant is left as it was.
     * Otherwise, with newUI2 on, that group value goes into newUi2Variant and followerVariant is
     * pinned to "5". Otherwise both become empty. For example, newUIFollower off and newUI2 on
     * with value "4" gives newUi2Variant "4" and followerVariant "5", which makes
     * isSeeAndBoostVariant true.
     */
    @Override
    public final void load() {
        if (ABManager.isBoolGroupOverride("newUIFollower")) {
            followerVariant = ABManager.getGroupHeaderOverride("newUIFollower");
        } else if (ABManager.isBoolGroupOverride("newUI2")) {
            newUi2Variant = ABManager.getGroupHeaderOverride("newUI2");
            // Pinning "5" here lets newUI2 users without a follower group pass the "5" test in
            // shouldShowNewUiFeed.
            followerVariant = "5";
        } else {
            newUi2Variant = "";
            followerVariant = "";
        }
    }

    /**
     * Empties both fields. The next followerVariant getter, such as isProfileVariant, refills it
     * with "5", while newUi2Variant stays empty until load runs again.
     */
    @Override
    public final void reset() {
        newUi2Variant = "";
        followerVariant = "";
    }

    public static boolean isAnySwipeInfo() {
        return AbTestUtils.isAnySwipeInfo();
    }

    public static boolean isProfileOptEnabled() {
        return AbTestUtils.isProfileOptEnabled();
    }

    /**
     * Each UI_comparison check compares the whole value with equals, literal first. A null value
     * therefore gives false, and "1_0_select" does not count as "1_0".
     */
    public static boolean isUiCompare10() {
        return "1_0".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isUiCompare100() {
        return "1_0_0".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isUiCompareFollow() {
        return "2_follow".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    /**
     * Also true for any member of isUi20Group. The value "2_0_control" makes both
     * isUiCompare20Control and this method true, which in turn makes isSeeAndBoostVariant true.
     */
    public static boolean isUiCompare20() {
        return "2_0".equals(ABManager.getGroupHeaderOverride("UI_comparison")) || isUi20Group();
    }

    public static boolean isUiCompare20Control() {
        return "2_0_control".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isMomentHideSecretCrush() {
        return "2_0_Moment_hide_Secret_crush".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isMomentHide() {
        return "2_0_Moment_hide".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    /**
     * Matches two leading underscores only. isUiCompareControlPlain takes the single-underscore
     * "_control", and as exact matches the two are never true together.
     */
    public static boolean isUiCompareControl() {
        return "__control".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isUiCompareControlPlain() {
        return "_control".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isUiCompareFollowA() {
        return "1_followa".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isUiControlDouble() {
        return "1_0__control".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isUiCompareFollowB() {
        return "2_followb".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isFollowProfile() {
        return "1_follow__profile".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isFollowNearbySee1() {
        return "1_follow__nearby__see1".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isFollowNearbySee2() {
        return "1_follow__nearby__see2".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isFollowInteractionSee() {
        return "1_follow__interaction__see".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isFollowControl() {
        return "1_follow__control".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    /**
     * ORs the plain "1_follow" value with other follow-related groups, including ones read from
     * livestart1, livewatch1 and follow_1. Any non-empty follow_1 value lands here:
     * "topic_control" through isTopicControl, any other value through isFollow1Enabled.
     */
    public static boolean isFollowUiGroup() {
        return "1_follow".equals(ABManager.getGroupHeaderOverride("UI_comparison"))
                || isLiveStart1A()
                || isLiveWatch1A() || isLiveWatch1B()
                || isFollowNearbySee1() || isFollowNearbySee2() || isFollowInteractionSee() || isFollowProfile() || isFollowControl() || isFollow1Enabled()
                || isTopicControl() || isUiCompareFollowA();
    }

    /**
     * The values 2_0_Moment_hide, 2_0_Moment_hide_Secret_crush and 2_0_control make up this group.
     */
    public static boolean isUi20Group() {
        return isSecretCrushGroup() || isUiCompare20Control();
    }

    public static boolean isSecretCrushGroup() {
        return isMomentHide() || isMomentHideSecretCrush();
    }

    public static boolean isSwipeButton() {
        return "1_0_swipe_button".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSwipeInteraction() {
        return "1_0_swipe_interaction".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSwipeForm() {
        return "1_0_swipe_form".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSwipeControl() {
        return "1_0_swipe_control".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSwipeFluent() {
        return "1_0_swipe_fluent".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSwipeControl2() {
        return "1_0_swipe_control__2".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSwipeBasicInfo() {
        return "1_0_swipe_basic_information".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSwipeTransInfo() {
        return "1_0_swipe_trans_information".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSwipeControlOrInformation() {
        return isSwipeControl() || isSwipeBasicInfo() || isSwipeTransInfo();
    }

    public static boolean isSwipeControl4() {
        return "1_0_swipe_control__4".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSwipeOldUi() {
        return "1_0_swipe_old_ui".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSwipeOldUiForm() {
        return "1_0_swipe_old_ui_form".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSwipeUndo() {
        return "1_0_swipe_undo".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isUiSelect() {
        return "1_0_select".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSeeEntrance() {
        return "1_0_see_entrance".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isAdControl() {
        return "1_0_AD_control".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isAdUi() {
        return "1_0_AD".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    /**
     * Besides "1_0_self_page_1", both AD values and whatever AbTestFlags.isTtPoint4NewAny returns
     * count here. Users in an AD group are therefore in self page 1 as well.
     */
    public static boolean isSelfPage1() {
        return "1_0_self_page_1".equals(ABManager.getGroupHeaderOverride("UI_comparison"))
                || isAdUi() || isAdControl()
                || AbTestFlags.isTtPoint4NewAny();
    }

    public static boolean isSelfPage2() {
        return "1_0_self_page_2".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSelfPageControl() {
        return "1_0_self_page_control".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing follow_1 value gives false.
     * "topic_control" also gives false, and any other value gives true.
     */
    public static boolean isFollow1Enabled() {
        return !TextUtils.isEmpty(ABManager.getGroupHeaderOverride("follow_1")) && !isTopicControl();
    }

    public static boolean isTopicControl() {
        return "topic_control".equals(ABManager.getGroupHeaderOverride("follow_1"));
    }

    public static boolean isChatControl() {
        return "1_0_chat_control".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isChatOptimize() {
        return "1_0_chat_optimize".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }


    // always off
    public static boolean isDisabledFlagA() {
        // isNewUiFollowerEnabled ORs this in, so it contributes nothing to that result.
        return false;
    }

    /**
     * isLiveAnyOrWatch ORs this in, so that method returns whatever isLiveStartOrWatch returns.
     */
    public static boolean isDisabledFlagB() {
        return false;
    }


    /**
     * @return True when the account check passes, the user is not in a special newUI2 control group
     * and is in one of the new UI groups
     */
    public static boolean isNewUiEnabled() {
        // All three parts must hold. isSpecialNewUi2Control reads newUi2Variant, so before load it
        // is empty and excludes no one. The last part accepts either boolean group or any of the
        // listed comparison and live groups; for example, livewatch "__control" alone is enough.
        return PutongApp.accountManager.isLoggedIn()
                && !isSpecialNewUi2Control()
                && (ABManager.isBoolGroupOverride("newUI2")
                || ABManager.isBoolGroupOverride("newUIFollower")
                || isUiCompare20() || isUiCompareFollow() || isLiveStartA() || isLiveWatchA() || isLiveWatchControl() || isUiCompareFollowB());
    }

    /**
     * Defaults followerVariant to "5" before comparing, so the field is never empty after this
     * call. "5" never equals "__camera__longtime", so the default gives false.
     */
    public static boolean isCameraLongtime() {
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return "__camera__longtime".equals(followerVariant);
    }

    /**
     * First needs isNewUiEnabled. Then one of these must hold: followerVariant is "5" (the default
     * written here when empty), the camera-longtime variant, or the _control, 2_follow or
     * 2_followb comparison values. Finally, the user must not be in a see-and-boost variant. For
     * example, with newUI2 on and value "see_and_boost", load sets followerVariant to "5", but
     * isSeeAndBoostVariant is true, so the result is false.
     */
    public static boolean shouldShowNewUiFeed() {
        if (isNewUiEnabled()) {

            if (TextUtils.isEmpty(followerVariant)) {
                followerVariant = "5";
            }
            if (("5".equals(followerVariant) || isCameraLongtime() || isCameraLongtime() || isUiCompareControlPlain()
                    || isUiCompareFollow() || isUiCompareFollowB()) && !isSeeAndBoostVariant()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when followerVariant is "8" or "9". An empty field becomes "5" first and so
     * gives false.
     */
    public static boolean isVariantEightOrNine() {
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return followerVariant.equals("8")
                || (TextUtils.isEmpty(followerVariant) ? "5" : followerVariant).equals("9");
    }

    /**
     * An empty field is defaulted to "5", which is not "9". The result then depends only on
     * isSeeAndBoostVariant.
     */
    public static boolean isNotVariantNineNorSeeAndBoost() {
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return !followerVariant.equals("9") && !isSeeAndBoostVariant();
    }

    /**
     * Consults isNewUiFollowerEnabled only when both arguments are true. If either argument is
     * false, it returns false without reading any group state.
     */
    public static boolean isNewUiFollowerEnabledWhen(boolean first, boolean second) {
        if (first && second) {
            return isNewUiFollowerEnabled();
        }
        return false;
    }

    /**
     * The negated OR means "not blacklisted and in follower-or-control". A Lollipop device with
     * UI_comparison "_control" gives true, while an API 19 device gives false whatever its groups.
     */
    public static boolean isNewUiSupportedDevice() {
        return !(isBlacklistedDevice()
                || !isNewUiFollowerOrControl());
    }

    /**
     * 新版包含控制组
     */
    public static boolean isNewUiFollowerOrControl() {
        // The camera-longtime variant removes follower users only from the first term. Users in
        // 2_follow or _control still pass even when followerVariant is "__camera__longtime".
        return (isNewUiFollowerEnabled()
                && !isCameraLongtime())
                || isUiCompareFollow() || isUiCompareControlPlain();
    }

    public static boolean isNewUiFollowerEnabled() {
        // Any one of these groups enables the follower UI. Only the isLiveOrLivestart path brings
        // in the device blacklist and the OPPO A59s exclusion.
        return ABManager.isBoolGroupOverride("newUIFollower")
                || isUiCompareFollow()
                || isUiCompareControlPlain()
                || isFollowUiGroup() || isDisabledFlagA() || isLiveOrLivestart() || isLiveWatchControl() || isLikesVariant() || isUiCompareFollowB();
    }


    // 黑名单：Android 低于 21 或以下机型，永不入组
    public static boolean isBlacklistedDevice() {
        // LOLLIPOP is API 21, so every device below it is blacklisted before any model check runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        // Brand and model strings must match exactly, including case, so a model reported with
        // other casing is not caught. The Meizu and samsung entries also require the brand to
        // match.
        return Build.MODEL.equals("Lenovo K10e70")
                || (Build.BRAND.equals("Meizu") && Build.MODEL.equals("m2 note")) ||
                Build.MODEL.equals("Redmi 5 Plus")
                || Build.MODEL.equals("YQ601") ||
                (Build.BRAND.equals("samsung")
                        && Build.MODEL.equals("SM-N9008S"));
    }


    /**
     * Matches brand and model exactly. Only isLiveOrLivestart excludes this device.
     */
    public static boolean isOppoA59s() {
        return Build.BRAND.equals("OPPO")
                && Build.MODEL.equals("OPPO A59s");
    }

    /**
     * 直播开播任意一个有命中，且排除黑名单机型与 OPPO A59s
     *
     * @return
     */
    public static boolean isLiveOrLivestart() {
        // Either livestart1 or livestart must equal "a", and then the device checks must pass. On
        // an API 19 device with livestart "a", the result is false.
        return (isLiveStart1A()
                || isLiveStartA())
                && !isBlacklistedDevice() && !isOppoA59s();
    }

    /**
     * TextUtils.equals is false when only one side is null, so a missing group value never equals
     * "a".
     */
    public static boolean isLiveStart1A() {
        return TextUtils.equals("a", ABManager.getGroupHeaderOverride("livestart1"));
    }

    public static boolean isLiveStartA() {
        return TextUtils.equals("a", ABManager.getGroupHeaderOverride("livestart"));
    }

    public static boolean isLiveStartOrWatch1A() {
        return isLiveStart1A()
                || isLiveWatch1A();
    }

    public static boolean isLiveWatch1B() {
        return TextUtils.equals("b", ABManager.getGroupHeaderOverride("livewatch1"));
    }

    /**
     * Returns the same value as isLiveStartOrWatch1A. The livestart and livewatch groups without
     * the 1 suffix play no part here.
     */
    public static boolean isLiveStartOrWatch() {
        return isLiveStartOrWatch1A();
    }

    public static boolean isLiveWatchControl() {
        return TextUtils.equals("__control", ABManager.getGroupHeaderOverride("livewatch"));
    }

    public static boolean isLiveWatchA() {
        return TextUtils.equals("a", ABManager.getGroupHeaderOverride("livewatch"));
    }


    public static boolean isLiveWatch1A() {
        return TextUtils.equals("a", ABManager.getGroupHeaderOverride("livewatch1"));
    }

    public static boolean isLiveAnyOrWatch() {
        return isLiveStartOrWatch()
                || isDisabledFlagB();
    }


    /**
     * Reads the newUI2 group value directly rather than newUi2Variant, so it works before load
     * runs. "_likes_control" feeds isSeeAndBoostVariant, while "likes" feeds
     * isNewUiFollowerEnabled.
     */
    public static boolean isLikesControl() {
        return "_likes_control".equals(ABManager.getGroupHeaderOverride("newUI2"));
    }

    public static boolean isLikesVariant() {
        return "likes".equals(ABManager.getGroupHeaderOverride("newUI2"));
    }

    /**
     * Two routes lead to true. With both new UI checks on, a followerVariant of "likes" gives
     * true; the default "5" never matches. Otherwise the newUI2 group value "likes" gives true
     * through the final return, whatever the first branch found.
     */
    public static boolean isLikesEnabled() {
        if (isNewUiEnabled() && isNewUiFollowerEnabled()) {
            if (TextUtils.isEmpty(followerVariant)) {
                followerVariant = "5";
            }
            if ("likes".equals(followerVariant)) {
                return true;
            }
        }
        return isLikesVariant();
    }

    public static boolean isSeeAndBoostVariant() {

        // Reads newUi2Variant, which only load's newUI2 branch writes, so "4" and "see_and_boost"
        // count only after load. The 2_0 comparison groups and newUI2 "_likes_control" count at
        // any time. shouldShowNewUiFeed and isNotVariantNineNorSeeAndBoost use this to exclude
        // users.
        return "4".equals(newUi2Variant) || "see_and_boost".equals(newUi2Variant) || isUiCompare20() || isLikesControl();
    }

    public static boolean isSpecialNewUi2Control() {
        // Both strings are compared with newUi2Variant, so this stays false until load has taken
        // its newUI2 branch. A true result makes isNewUiEnabled false.
        return "_control_newUI2_wulumuqi".equals(newUi2Variant) || "__control__see_and_boost".equals(newUi2Variant);
    }

    public static boolean isSeeAndBoostMode() {
        // The broadest see-and-boost test. It accepts the newUi2Variant values of
        // isSeeAndBoostVariant, follower users outside the __control__see_and_boost follower
        // variant, anyone in isAnyNewUi, and several comparison groups. Follower users with an
        // empty followerVariant pass, because isControlSeeAndBoost defaults it to "5".
        return "4".equals(newUi2Variant) || "see_and_boost".equals(newUi2Variant) || (isNewUiFollowerEnabled() && !isControlSeeAndBoost()) || isAnyNewUi() || isUiCompare20() || isUiCompareFollow() || isUiCompareControlPlain() || isSeeEntrance();
    }

    public static boolean canUseNewUiOnDevice() {

        // Unlike isBlacklistedDevice, this checks only the API level, not device models. The
        // profile and add follower variants are left out.
        return isNewUiFollowerEnabled() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                && !isProfileVariant() && !isAddVariant();
    }

    /**
     * @return True if user is in profile variant
     */
    public static boolean isProfileVariant() {
        // Uses the same default-then-compare pattern as the followerVariant getters below. An
        // empty field is set to "5" first, which matches none of the compared names, so an unset
        // variant reads as false and the field stays "5" afterwards.
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return "profile".equals(followerVariant);
    }

    public static boolean isHeadPortraitVariant() {
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return "HeadPortrait".equals(followerVariant);
    }

    public static boolean isAddVariant() {
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return "add".equals(followerVariant);
    }

    //测试feed
    public static boolean isFeedVariant() {
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return "feed".equals(followerVariant);
    }

    public static boolean isAnyNewUi() {
        // A long OR over the boolean anotherNewUI1 group and the comparison, relation, location
        // and tab4 groups. None of the 1_0_ values checked after isTab4AndLocale are part of it.
        return ABManager.isBoolGroupOverride("anotherNewUI1") || isUiCompare10() || isSwipeInteraction() || isSwipeForm() || isSwipeButton() || isSwipeControl() || isSwipeFluent() || isFollowUiGroup()
                || isUiCompare100() || isSeeEntrance() || isUiSelect() || isUiControlDouble() || isChatControl() || isChatOptimize() || isSwipeBasicInfo() || isSwipeTransInfo() || isSwipeControl2()
                || isRelationFriendNotice() || isRelationControl() || isSelfPage1() || isSelfPage2() || isSelfPageControl() || isMyLocationControl() || isMyLocationExp() || isSwipeControl4() || isSwipeOldUi()
                || isSwipeOldUiForm() || isSwipeUndo() || isMyTab4Any();
    }

    public static boolean isNewUiNotFeedNorAdd() {
        // Excludes the feed control, feed and add follower variants. With an empty
        // followerVariant, each check defaults it to "5" and passes.
        return isNewUiFollowerEnabled() && !isFeedControl() && !isFeedVariant() && !isAddVariant();
    }

    /**
     * @return True if user is in feed control group
     */
    public static boolean isFeedControl() {
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return "__feed__control".equals(followerVariant);
    }


    public static boolean isNewUiNotHeadPortrait() {
        // Outside the follower UI it returns false without touching followerVariant. Inside, it
        // excludes the __control__headportrait, HeadPortrait and add variants.
        if (isNewUiFollowerEnabled()) {
            if (TextUtils.isEmpty(followerVariant)) {
                followerVariant = "5";
            }
            return !("__control__headportrait".equals(followerVariant)
                    || isHeadPortraitVariant()
                    || isAddVariant());
        } else
            return false;
    }

    public static boolean isNewtab() {
        //包含控制组，不排除黄区
        return "_newtab".equals(ABManager.getGroupHeaderOverride("newUIFollower"));
    }

    public static boolean isNewTabUnderscore() {
        return "_new_tab".equals(ABManager.getGroupHeaderOverride("newUIFollower"));
    }

    public static boolean isNewTabEnabled() {
        // Either spelling of the new-tab value qualifies, but blacklisted devices are left out,
        // unlike with isNewtab alone.
        return (isNewTabUnderscore() || isNewtab()) && !isBlacklistedDevice();
    }

    public static boolean isReleaseUi() {

        // For the "_release" value, excludes blacklisted devices in the same way as
        // isNewTabEnabled.
        return "_release".equals(ABManager.getGroupHeaderOverride("newUIFollower")) && !isBlacklistedDevice();
    }

    public static boolean isRecommendSingleVideo() {
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return "__recommend__single_video".equals(followerVariant);
    }

    public static boolean isRecommendSingleAll() {
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return "__recommend__single_all".equals(followerVariant);
    }

    public static boolean isRecommendAny() {
        // The blacklist check comes first, so on a blacklisted device this call does not default
        // followerVariant to "5".
        if (isBlacklistedDevice()) {
            return false;
        }
        return isRecommendSingleAll() || isRecommendSingleVideo();
    }

    private static boolean isControlSeeAndBoost() {
        // Compares followerVariant, whereas isSpecialNewUi2Control compares newUi2Variant with the
        // same string. Only this check feeds isSeeAndBoostMode.
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return "__control__see_and_boost".equals(followerVariant);
    }

    /**
     * Makes MyTab1 not accessible in blacklisted devices
     *
     * @return True if user is in tab1 and has compatible device
     */
    public static boolean isMyTab1() {
        // As in isRecommendAny, the blacklist check returns first, so blacklisted devices leave
        // followerVariant untouched.
        if (isBlacklistedDevice()) {
            return false;
        }
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return "my__tab1".equals(followerVariant);
    }

    /**
     * Makes MyTab2 not accessible in blacklisted devices
     *
     * @return True if user is in tab2 and has compatible device
     */
    public static boolean isMyTab2() {
        if (isBlacklistedDevice()) {
            return false;
        }
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return "my__tab2".equals(followerVariant);
    }


    public static boolean isMyTabAny() {
        // Both halves share the blacklist exit, so this is false on any blacklisted device.
        return isMyTab1() || isMyTab2();
    }

    /**
     * Makes the popup not accessible in blacklisted devices
     *
     * @return True if user is in popup and has compatible device
     */
    public static boolean isPopup() {
        if (isBlacklistedDevice()) {
            return false;
        }
        if (TextUtils.isEmpty(followerVariant)) {
            followerVariant = "5";
        }
        return "popup".equals(followerVariant);
    }


    public static boolean isVoiceSignature() {
        return TextUtils.equals("voice_signature", ABManager.getGroupHeaderOverride("newUIFollower"));
    }

    public static boolean isRelationFriendNotice() {
        // Argument order in TextUtils.equals does not matter. A missing relation value matches
        // neither friendnotice nor __control.
        return TextUtils.equals(ABManager.getGroupHeaderOverride("relation"), "friendnotice");
    }

    public static boolean isRelationControl() {
        return TextUtils.equals(ABManager.getGroupHeaderOverride("relation"), "__control");
    }

    public static boolean isMyLocationControl() {
        return "__control".equals(ABManager.getGroupHeaderOverride("UI_comparison_1_0_mytantan_location"));
    }

    public static boolean isMyLocationExpNotControl() {
        // One location group value cannot be both "exp" and "__control". Also, the exp value alone
        // already satisfies isAnyNewUi. So the result is true exactly when the value is "exp", the
        // locale is zh-CN and the API level is above 19.
        return isChineseLocaleNewer() && !isMyLocationControl() && isMyLocationExp();
    }

    private static boolean isMyLocationExp() {
        return "exp".equals(ABManager.getGroupHeaderOverride("UI_comparison_1_0_mytantan_location"));
    }

    public static boolean isChineseLocaleNewer() {
        // Locale.getDefault is read at call time, so a locale change shows up on the next call.
        // "SDK above 19" means API 20 or later, one level looser than the Lollipop cutoff in
        // isBlacklistedDevice.
        return isAnyNewUi()
                && "zh".equals(Locale.getDefault().getLanguage())
                && "CN".equals(Locale.getDefault().getCountry())
                && Build.VERSION.SDK_INT > 19;
    }

    public static boolean isMyTab4Not() {
        // True for zh-CN users on API 20+ in any new UI group whose tab4 value is not "exp". This
        // includes a tab4 value of "__control" or no value at all.
        return isChineseLocaleNewer() && !isTab4Exp();
    }

    private static boolean isTab4Control() {
        return "__control".equals(ABManager.getGroupHeaderOverride("UI_comparison_1_0_mytantan_tab4"));
    }

    private static boolean isMyTab4Any() {
        return isTab4Exp() || isTab4Control();
    }

    private static boolean isTab4Exp() {
        return "exp".equals(ABManager.getGroupHeaderOverride("UI_comparison_1_0_mytantan_tab4"));
    }

    public static boolean isTab4AndLocale() {
        // A tab4 value of "exp" always satisfies isAnyNewUi through isMyTab4Any, so only the
        // locale and API level can make this false.
        return isTab4Exp() && isChineseLocaleNewer();
    }

    // The groups below are read the same way: a user is in one when UI_comparison names it.

    public static boolean useSimpleLayout() {
        // UI_comparison holds one value at a time, so at most one of these exact-match checks is
        // true for a user. For example, "1_0_simple_layout" also rules out isUiCompare10 and the
        // swipe groups.
        return "1_0_simple_layout".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean useUnifiedMessages() {
        return "1_0_unified_messages".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean useNewButtonStyle() {
        return "1_0_new_button_style".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isEnabled() {
        // Reads only its own "1_0_is_enabled" value. It does not reflect isNewUiEnabled or the
        // other new UI checks.
        return "1_0_is_enabled".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isNewTagUi() {
        return "1_0_new_tag_ui".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isMatchDetailEnabled() {
        return "1_0_match_detail".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isMytantanExpNotControl() {
        // Reads UI_comparison only. It shares nothing with isMyLocationExpNotControl, which reads
        // the location group and the locale.
        return "1_0_mytantan_exp_not_control".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isConfigSyncAny() {
        return "1_0_config_sync_any".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isNewProfileEnabled() {
        return "1_0_new_profile".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isProfileStatsDisabled() {
        return "1_0_profile_stats_disabled".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isLongPostEnabled() {
        return "1_0_long_post".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isMyTabCountEnabled() {
        return "1_0_my_tab_count".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isMomentTabVariant() {
        return "1_0_moment_tab_variant".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isOriginDetailEnabled() {
        return "1_0_origin_detail".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isProfileFirst() {
        return "1_0_profile_first".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isActive() {
        return "1_0_active".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isLiveBadgeEnabled() {
        return "1_0_live_badge".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isDetailPageTracking() {
        return "1_0_detail_page_tracking".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isPrimaryFeedBadgeEnabled() {
        return "1_0_primary_feed_badge".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isSecondaryFeedBadgeEnabled() {
        return "1_0_secondary_feed_badge".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean useAuditBadgeDrawable() {
        // Has no link to SwitchStateChecker.isAuditBadgeOn; only the UI_comparison value decides.
        return "1_0_audit_badge_drawable".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isNewUserFlow() {
        return "1_0_new_user_flow".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isQuickStartFlow() {
        return "1_0_quick_start_flow".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isLowLikeBase() {
        return "1_0_low_like_base".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isProfilePrefetchEnabled() {
        return "1_0_profile_prefetch".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isCardTipEnabled() {
        return "1_0_card_tip".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isMyTabDotEnabled() {
        return "1_0_my_tab_dot".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean shouldStopLoadingAnimation() {
        return "1_0_stop_loading_animation".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isPostConversionGroup() {
        return "1_0_post_conversion_group".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isMytantanTab4Not() {
        // Independent of isMyTab4Not. This reads the UI_comparison value "1_0_mytantan_tab_4_not",
        // not the tab4 group or the locale.
        return "1_0_mytantan_tab_4_not".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isMyPageTab4Not() {
        return "1_0_my_page_tab_4_not".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isMyPageExpNotControl() {
        return "1_0_my_page_exp_not_control".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isDualLikeEnabled() {
        return "1_0_dual_like".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }

    public static boolean isNewToolbarStyle() {
        // None of the values in this final block feed isAnyNewUi or isNewUiEnabled.
        return "1_0_new_toolbar_style".equals(ABManager.getGroupHeaderOverride("UI_comparison"));
    }
}
