/*
 * Answers which experiment group the current user is in, as static boolean gates, raw group
 * strings and integer parameters read from ABManager. Most gates compare
 * ABManager.getGroupHeaderOverride for one experiment with a literal group name, either directly
 * or through isAnyGroup (any group but "__control") and inGroup (one named group). The "Any"
 * methods OR such gates together, and many others forward to AbTestFlags, UiExperiment,
 * ExperimentFlags, RegionFlags or FeatureSwitches. As an ABManager.AbGroupListener, the class
 * clears its one memo, cachedNewUserState, on onReset and stamps the first open time for SVIP
 * users on onReload. markExposure and logExperiment add experiment:group pairs and event strings
 * to the process-wide exposures set.
 */
package app.model;

import android.text.TextUtils;

import java.util.TimeZone;

/**
 * Experiment gates read from ABManager. Every predicate re-reads the group on each call, so a
 * group change takes effect immediately. The one cached value is the registered-today state, which
 * lasts until onReset.
 */
public final class AbTestUtils implements ABManager.AbGroupListener {

    /**
     * Returns the constant false and reads no experiment. Because of it, canUseDatingGated stops
     * at its first term and is false.
     */
    public static boolean isPaidFeatureDisabled() {
        return false;
    }

    /**
     * Returns the constant false; like its neighbours, it reads no group and no profile.
     */
    public static boolean isHiddenFeatureDisabled() {
        return false;
    }

    public static boolean isLegacyFlowDisabled() {
        return false;
    }

    public static boolean isOldFlowDisabled() {
        return false;
    }

    /**
     * Memo for isRegisteredToday. 0 means not yet computed, 1 means the profile was created today,
     * and -1 means it was not or no profile existed. Only onReset sets it back to 0, so a change
     * of profile between resets is not seen.
     */
    private static int cachedNewUserState;

    /**
     * True for anyone isDatingBaseEnabled lets through. Otherwise it needs a first-day
     * commercialization group and a profile that reports isNewUser. The profile is read only when
     * the left side is false and the region gate is on, and it must be non-null at that point.
     */
    public static boolean isPaidDatingEnabled() {
        return isDatingBaseEnabled() || (RegionFlags.isFirstDayCommercializationAny() && PutongApp.userSession.sessionManager.getCurrentProfile().isNewUser());
    }

    /**
     * Uses the same base gate as isPaidDatingEnabled, but widens it with any VIP perk instead of
     * the first-day new-user check.
     */
    public static boolean isDatingPromoEnabled() {
        return isDatingBaseEnabled() || VipPrivilegeChecker.hasAnyPerk();
    }

    private static final String[] experimentKeys = new String[] {
            "gift", "multigift_ttb", "multigift_one", "multgift4", "REV_lowPriceAndroid4",
            "REV_lowPriceV5", "privatequestions", "REV_privatequestions3", "dynamicProductsAndriod",
            "REV_privacyMembership", "REV_see_purchase_ui", "redpacket01", "REV_redpacket02",
            "REV_newuser001", "REV_sayHi", "Letter01", "REV_promote_vip", "REV_newuser722", "REV_SVIP", "REV_repay"
    };

    @Override
    public final void onReload() {
        // The time is written only when no positive time is stored, so a later reload never moves
        // an existing first open time. isVipAnyPlan is read again on each reload, so a user who
        // leaves the SVIP groups is not stamped.
        if (isVipAnyPlan() && (long) PutongApp.userSession.sessionData.firstOpenTime.get() <= 0) {
            // 发起时间没有，取当前时间
            PutongApp.userSession.sessionData.firstOpenTime.set(DateUtils2.now());
        }
    }

    @Override
    public final void onReset() {
        // Setting the memo back to 0 makes the next isRegisteredToday call read the profile and
        // the creation date again.
        cachedNewUserState = 0;
    }

    /**
     * exp1 and exp2 of REV_dating exclude each other for a given group string; isDatingExperiment
     * is true for either.
     */
    public static boolean isDatingExp1() {
        return "exp1".equals(ABManager.getGroupHeaderOverride("REV_dating"));
    }
    public static boolean isDatingExp2() {
        return "exp2".equals(ABManager.getGroupHeaderOverride("REV_dating"));
    }
    public static boolean isDatingExperiment() {
        return isDatingExp1() || isDatingExp2();
    }

    /**
     * ORs the eight REV_lowPriceAndroid4 groups and stops at the first match, so one call can read
     * the group up to eight times. isLowPriceAndroid reads the separate lowPriceAndroid experiment
     * and has no part here.
     */
    public static boolean isAnyLowPriceAndroid() {
        return isLowPriceAndroidA() || isLowPriceAndroidB() || isLowPriceAndroidC() || isLowPriceAndroidD() || isLowPriceAndroidE() || isLowPriceAndroidF() || isLowPriceAndroidGDuanxin() || isLowPriceAndroidHDuanxin();
    }

    /**
     * Returns the group string as ABManager gives it, without mapping it to one of the letter
     * predicates below.
     */
    public static String getLowPriceAndroidVariant() {
        return ABManager.getGroupHeaderOverride("REV_lowPriceAndroid4");
    }

    public static String getLowPriceV5Variant() {
        return ABManager.getGroupHeaderOverride("REV_lowPriceV5");
    }

    public static boolean isLowPriceAndroidA() {
        return "a".equals(ABManager.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidB() {
        return "b".equals(ABManager.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidC() {
        return "c".equals(ABManager.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidD() {
        return "d".equals(ABManager.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidE() {
        return "e".equals(ABManager.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidF() {
        return "f".equals(ABManager.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidGDuanxin() {
        return "gduanxin".equals(ABManager.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidHDuanxin() {
        return "hduanxin".equals(ABManager.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    /**
     * Covers groups a to d of privatequestions, plus isPrivateQuestionLate, which adds e and f and
     * also group a of the separate REV_privatequestions3 experiment.
     */
    public static boolean isAnyPrivateQuestion() {
        return isPrivateQuestionA() || isPrivateQuestionB() || isPrivateQuestionC() || isPrivateQuestionD() || isPrivateQuestionLate();
    }

    public static boolean isPrivateQuestionA() {
        return "a".equals(ABManager.getGroupHeaderOverride("privatequestions"));
    }

    public static boolean isPrivateQuestionB() {
        return "b".equals(ABManager.getGroupHeaderOverride("privatequestions"));
    }

    public static boolean isPrivateQuestionC() {
        return "c".equals(ABManager.getGroupHeaderOverride("privatequestions"));
    }

    public static boolean isPrivateQuestionD() {
        return "d".equals(ABManager.getGroupHeaderOverride("privatequestions"));
    }

    public static boolean isPrivateQuestionE() {
        return "e".equals(ABManager.getGroupHeaderOverride("privatequestions"));
    }

    public static boolean isPrivateQuestionF() {
        return "f".equals(ABManager.getGroupHeaderOverride("privatequestions"));
    }

    /**
     * Reads REV_privatequestions3, not privatequestions, so it can be true while every
     * privatequestions letter is false.
     */
    public static boolean isPrivateQuestions3A() {
        return "a".equals(ABManager.getGroupHeaderOverride("REV_privatequestions3"));
    }

    public static boolean isPrivateQuestionLate() {
        return isPrivateQuestionE() || isPrivateQuestionF() || isPrivateQuestions3A();
    }

    /**
     * Unlike isPaidDatingEnabled, the first-day commercialization gate is enough on its own here,
     * with no new-user check on the profile.
     */
    public static boolean isDatingOrVipEnabled() {
        return isDatingBaseEnabled() || RegionFlags.isFirstDayCommercializationAny();
    }

    public static boolean isProfileSeeEnabled() {
        return isProfileSeeExp1() || isProfileSeeExp2();
    }

    public static boolean isProfileSeeExp1() {
        return "exp1".equals(ABManager.getGroupHeaderOverride("REV_profile_see"));
    }
    public static boolean isProfileSeeExp2() {
        return "exp2".equals(ABManager.getGroupHeaderOverride("REV_profile_see"));
    }

    /**
     * True unless isRegisteredToday says the profile was created today; in that case only
     * first-day commercialization group B lets the user through. Example: a profile created
     * yesterday gives true, and one created today outside group B gives false.
     */
    public static boolean isDatingBaseEnabled() {
        return !isRegisteredToday() || RegionFlags.isFirstDayCommercializationB();
    }

    public static boolean isAgeGateBlocked() {
        // The profile is fetched before any group is tested, so it is needed even for users in
        // group B or C. Its age is unboxed with intValue in each branch below.
        UserProfile7 userProfile7 = PutongApp.userSession.sessionManager.getCurrentProfile();
        // && binds tighter than ||. Groups B and C block outright. D and E block when age is at
        // most 22, the gender is not male, or the login count is below 10. F blocks when the user
        // is not male or is at most 22, and G when at most 22 or under 10 logins. Example: group
        // D, male, age 25 and 12 logins gives false; the same user with 5 logins gives true.
        return AbTestFlags.isNew2ReturnB() || AbTestFlags.isNew2ReturnC() || (AbTestFlags.isNew2ReturnD() || AbTestFlags.isNew2ReturnE()) && (userProfile7.age.intValue() <= 22 || Gender.male != userProfile7.gender || (long) PutongApp.userSession.sessionManager.loginCount.get() < 10 )
                || AbTestFlags.isNew2ReturnF() && (Gender.male != userProfile7.gender || userProfile7.age.intValue() <= 22)
                || AbTestFlags.isNew2ReturnG() && (userProfile7.age.intValue() <= 22 || (long) PutongApp.userSession.sessionManager.loginCount.get() < 10);
    }

    /**
     * Checks membership in any of the six groups B to G, without the profile conditions that
     * isAgeGateBlocked adds for D to G.
     */
    public static boolean isAnyLimitedGroup() {
        return AbTestFlags.isNew2ReturnB() || AbTestFlags.isNew2ReturnC() || AbTestFlags.isNew2ReturnD() || AbTestFlags.isNew2ReturnE() || AbTestFlags.isNew2ReturnF() || AbTestFlags.isNew2ReturnG();
    }

    private static boolean isRegisteredToday() {
        // Only the first call after a reset reads the profile and the clock; later calls return
        // the stored answer.
        if (cachedNewUserState == 0) {
            UserProfile7 profile = PutongApp.userSession.sessionManager.getCurrentProfile();
            if (profile == null) {
                // With no profile, false is cached until the next onReset, even if a profile
                // appears later.
                cachedNewUserState = -1;
            } else {
                // A profile flagged isNewUser is stored as not registered today. Otherwise
                // createdTime is compared with today's date in the Asia/Shanghai zone, so the day
                // ends at midnight there and not at midnight in the device zone.
                cachedNewUserState = profile.isNewUser() || !DateUtils2.isToday((long) profile.createdTime, TimeZone.getTimeZone("Asia/Shanghai"))
                        ? -1 : 1;
            }
        }
        // Only 1 counts as true; -1 is false.
        return cachedNewUserState > 0;
    }

    /**
     * isPaidFeatureDisabled returns false, so this chain is false at its first term, and the
     * UiExperiment gates on the right are not read.
     */
    public static boolean canUseDatingGated() {
        return isPaidFeatureDisabled() && (!UiExperiment.isNewUiFollowerEnabled() || UiExperiment.isSeeAndBoostMode());
    }

    /**
     * True for any gift group across four experiments: gift 1 or 2, a multigift_ttb group, a
     * multigift_one group, or a multgift4 group.
     */
    public static boolean isGiftFeatureOn() {
        return isGiftAnyVariant() || isMultiGiftTtbAny() || isMultiGiftOneAny() || isMultiGift4Any();
    }

    public static boolean isGiftAnyVariant() {
        return isGiftVariant1() || isGiftVariant2();
    }

    public static boolean isGiftVariant1() {
        return "1".equals(ABManager.getGroupHeaderOverride("gift"));
    }

    public static boolean isGiftVariant2() {
        return "2".equals(ABManager.getGroupHeaderOverride("gift"));
    }

    /**
     * The multigift_one groups are the strings "0" and "30". They are compared as text, not as
     * numbers.
     */
    public static boolean isMultiGiftOne0() {
        return "0".equals(ABManager.getGroupHeaderOverride("multigift_one"));
    }

    public static boolean isMultiGiftOne30() {
        return "30".equals(ABManager.getGroupHeaderOverride("multigift_one"));
    }

    public static boolean isMultiGiftOneAny() {
        return isMultiGiftOne0() || isMultiGiftOne30();
    }

    public static boolean isMultiGiftTtbAny() {
        return isMultiGiftTtbReturnUser() || isMultiGiftTtbPlatform();
    }

    /**
     * One of two named multigift_ttb groups; isMultiGiftTtbAny ORs them. The strings are matched
     * exactly as written.
     */
    public static boolean isMultiGiftTtbReturnUser() {
        return "1_return_user".equals(ABManager.getGroupHeaderOverride("multigift_ttb"));
    }

    public static boolean isMultiGiftTtbPlatform() {
        return "2_return_platfom".equals(ABManager.getGroupHeaderOverride("multigift_ttb"));
    }

    public static boolean isMultiGift4Any() {
        return isMultiGift4Limit6() || isMultiGift4Limit12() || isMultiGift4Limit30();
    }

    public static boolean isMultiGift4Limit6() {
        return "limit6".equals(ABManager.getGroupHeaderOverride("multgift4"));
    }

    public static boolean isMultiGift4Limit12() {
        return "limit12".equals(ABManager.getGroupHeaderOverride("multgift4"));
    }

    public static boolean isMultiGift4Limit30() {
        return "limit30".equals(ABManager.getGroupHeaderOverride("multgift4"));
    }

    /**
     * Leaves out limit6, which isMultiGift4Any includes.
     */
    public static boolean isMultiGift4Limit12Or30() {
        return isMultiGift4Limit12() || isMultiGift4Limit30();
    }

    /**
     * isServerGiftOn, isServerGiftOnly and ExperimentFlags.isRevPicksSee give the same answer;
     * isServerGiftOrOther widens it with any picks group.
     */
    public static boolean isServerGiftOn() {
        return isServerGiftOnly();
    }

    public static boolean isServerGiftOrOther() {
        return isServerGiftOn() || ExperimentFlags.isPicksAny();
    }

    public static boolean isServerGiftOnly() {
        return ExperimentFlags.isRevPicksSee();
    }

    public static boolean isDynamicProductsEnabled() {
        // False only in the "__control" group of dynamicProductsAndriod with every listed
        // experiment off. A user with no dynamicProductsAndriod group is not "__control", so the
        // first term makes this true. Example: a user in the control group but in SVIP group 45
        // gets true through isSvipAny.
        return !isDynamicProductsControl() || isAnyLowPriceAndroid() || isLowPriceV5Any() || ExperimentFlags.isQuickChat5Enabled()
                || isRedpacketAny() || isSayHi2Any() || isPromoteVipExp4() || isPromoteVipExp5() || isImprovePriceAny()
                || ExperimentFlags.isPremiumPicksTab() || ExperimentFlags.isPremiumPicksSeeTab() || ExperimentFlags.isPremiumPicksSeeIcon()
                || isYearLowAny() || ExperimentFlags.isSelectedCardsExp() || isSvipAny() || isBoostProAny();
    }

    public static boolean isDynamicProductsControl() {
        return "__control".equals(ABManager.getGroupHeaderOverride("dynamicProductsAndriod"));
    }

    /**
     * True for group "1" of REV_privacyMembership or for any of the six REV_SVIP groups.
     */
    public static boolean isPrivacyMembershipOn() {
        return "1".equals(ABManager.getGroupHeaderOverride("REV_privacyMembership")) || isSvipAny();
    }

    /**
     * Three groups of REV_redpacket02; the redPacket experiment behind isRedPacketEnabled is a
     * separate key.
     */
    public static boolean isRedpacketAny() {
        return isRedpacketCommon() || isRedpacketSee() || isRedpacketNumber();
    }
    public static boolean isRedpacketCommon() {
        return "common".equals(ABManager.getGroupHeaderOverride("REV_redpacket02"));
    }
    public static boolean isRedpacketSee() {
        return "see".equals(ABManager.getGroupHeaderOverride("REV_redpacket02"));
    }
    public static boolean isRedpacketNumber() {
        return "number".equals(ABManager.getGroupHeaderOverride("REV_redpacket02"));
    }

    /**
     * The three named swipe_limit_v2 groups; one call reads the experiment up to three times.
     */
    public static boolean isSwipeLimitV2Any() {
        return isSwipeLimit120() || isSwipeLimit150Or120() || isSwipeLimitLike80();
    }

    public static boolean isSwipeLimit120() {
        return "swipe_120".equals(ABManager.getGroupHeaderOverride("swipe_limit_v2"));
    }

    public static boolean isSwipeLimit150Or120() {
        return "swipe_150_or_like_120".equals(ABManager.getGroupHeaderOverride("swipe_limit_v2"));
    }

    public static boolean isSwipeLimitLike80() {
        return "like_80".equals(ABManager.getGroupHeaderOverride("swipe_limit_v2"));
    }

    /**
     * True for the enable group of REV_sayHi or for group 1 or 2 of REV_sayhi2. These are two
     * separate experiments.
     */
    public static boolean isSayHiEnabled() {
        return isSayHiEnable() || isSayHi2Any();
    }

    /**
     * The current profile's gender is read only when a say-hi group is on, so a profile must exist
     * only in that case.
     */
    public static boolean isSayHiMale() {
        return isSayHiEnabled() && PutongApp.userSession.sessionManager.getCurrentProfile().gender == Gender.male;
    }

    public static boolean isSayHiEnable() {
        return "enable".equals(ABManager.getGroupHeaderOverride("REV_sayHi"));
    }

    public static boolean isSayHi2Any() {
        return isSayHi2Option1() || isSayHi2Option2();
    }
    public static boolean isSayHi2Option1() {
        return "1".equals(ABManager.getGroupHeaderOverride("REV_sayhi2"));
    }
    public static boolean isSayHi2Option2() {
        return "2".equals(ABManager.getGroupHeaderOverride("REV_sayhi2"));
    }

    /**
     * Covers one, two and three of REV_newuser001, but not the test group of REV_newuser610 or
     * either REV_newuser722 group.
     */
    public static boolean isNewUserAny(){
        return isNewUserOne() || isNewUserTwo() || isNewUserThree();
    }
    public static boolean isNewUserTest(){
        return "test".equals(ABManager.getGroupHeaderOverride("REV_newuser610"));
    }
    public static boolean isNewUserOneOrTwo() {
        return isNewUserOne() || isNewUserTwo();
    }
    public static boolean isNewUserOne() {
        return "one".equals(ABManager.getGroupHeaderOverride("REV_newuser001"));
    }
    public static boolean isNewUserTwo() {
        return "two".equals(ABManager.getGroupHeaderOverride("REV_newuser001"));
    }
    public static boolean isNewUserThree() {
        return "three".equals(ABManager.getGroupHeaderOverride("REV_newuser001"));
    }
    /**
     * Chooses the experiment that supplies TIPS_1: REV_newuser001 when the user is in one of its
     * groups, else REV_newuser610 when in test, else REV_newuser722 when in homepage or
     * pichomepage, else REV_newuser001 again. Example: a user only in homepage of REV_newuser722
     * reads TIPS_1 from REV_newuser722. All four getNewUserTip methods repeat this chain and must
     * be changed together.
     */
    public static String getNewUserTip1() {
        return ABManager.getGroupValueWithDefault(
                isNewUserAny() ? "REV_newuser001" : (isNewUserTest() ? "REV_newuser610" : (isNewUser722Any() ? "REV_newuser722" : "REV_newuser001")),
                "TIPS_1");
    }

    /**
     * Uses the same experiment choice as getNewUserTip1, for the TIPS_2 key.
     */
    public static String getNewUserTip2() {
        return ABManager.getGroupValueWithDefault(
                isNewUserAny() ? "REV_newuser001" : (isNewUserTest() ? "REV_newuser610" : (isNewUser722Any() ? "REV_newuser722" : "REV_newuser001")),
                "TIPS_2");
    }

    /**
     * Uses the same experiment choice as getNewUserTip1, for the TIPS_3 key.
     */
    public static String getNewUserTip3() {
        return ABManager.getGroupValueWithDefault(
                isNewUserAny() ? "REV_newuser001" : (isNewUserTest() ? "REV_newuser610" : (isNewUser722Any() ? "REV_newuser722" : "REV_newuser001")),
                "TIPS_3");
    }

    /**
     * Uses the same experiment choice as getNewUserTip1, for the TIPS_4 key.
     */
    public static String getNewUserTip4() {
        return ABManager.getGroupValueWithDefault(isNewUserAny() ? "REV_newuser001" : (isNewUserTest() ? "REV_newuser610" : (isNewUser722Any() ? "REV_newuser722" : "REV_newuser001")), "TIPS_4");
    }

    /**
     * The three Letter01 groups; isLetterEnabled reads a different key, letter.
     */
    public static boolean isLetterAny() {
        return isLetterInputFirst() || isLetterSubscribe() || isLetterBuyFirst();
    }
    public static boolean isLetterInputFirst() {
        return "number_inputfirst".equals(ABManager.getGroupHeaderOverride("Letter01"));
    }
    public static boolean isLetterSubscribe() {
        return "subscribe".equals(ABManager.getGroupHeaderOverride("Letter01"));
    }
    public static boolean isLetterBuyFirst() {
        return "number_buyfirst".equals(ABManager.getGroupHeaderOverride("Letter01"));
    }

    /**
     * True for four REV_message_see3 groups or for any SVIP group, so SVIP users pass without a
     * message_see group.
     */
    public static boolean isMessageSeeAny(){
        return isMessageSeeExp1() || isMessageSeeExp2() || isMessageSeeExp3() || isMessageSeeExp4() || isSvipAny();
    }
    public static boolean isMessageSeeExp1() {
        return "exp1".equals(ABManager.getGroupHeaderOverride("REV_message_see3"));
    }
    public static boolean isMessageSeeExp2() {
        return "exp2".equals(ABManager.getGroupHeaderOverride("REV_message_see3"));
    }
    public static boolean isMessageSeeExp3() {
        return "exp3".equals(ABManager.getGroupHeaderOverride("REV_message_see3"));
    }
    public static boolean isMessageSeeExp4() {
        return "exp4".equals(ABManager.getGroupHeaderOverride("REV_message_see3"));
    }

    public static boolean isSuperlikeRenewA() {
        return "a".equals(ABManager.getGroupHeaderOverride("REV_superlike_renew"));
    }

    /**
     * remain_old_suggestion and delete_old_suggestion are the two named groups of
     * REV_seelist_suggest_v2. The getSeelist methods and suggestLimit read integer keys of the
     * same experiment.
     */
    public static boolean isSeelistRemainOld() {
        return "remain_old_suggestion".equals(ABManager.getGroupHeaderOverride("REV_seelist_suggest_v2"));
    }
    public static boolean isSeelistDeleteOld() {
        return "delete_old_suggestion".equals(ABManager.getGroupHeaderOverride("REV_seelist_suggest_v2"));
    }
    /**
     * RegionFlags.isSpecialRecommendEnabled can make this true with no seelist group at all.
     */
    public static boolean isSeelistSuggestAny() {
        return isSeelistRemainOld() || isSeelistDeleteOld() || RegionFlags.isSpecialRecommendEnabled();
    }
    /**
     * Reads INSERT_THRESHOLD, with 15 passed as the fallback value.
     */
    public static int getSeelistInsertThreshold() {
        return ABManager.getIntGroupOverride("REV_seelist_suggest_v2", "INSERT_THRESHOLD", 15);
    }
    /**
     * Reads INSERT_PROBABILITY, with 5 passed as the fallback value.
     */
    public static int getSeelistInsertProbability() {
        return ABManager.getIntGroupOverride("REV_seelist_suggest_v2", "INSERT_PROBABILITY", 5);
    }
    /**
     * Reads INSERT_MAX_COUNT, with 6 passed as the fallback value.
     */
    public static int getSeelistInsertMaxCount() {
        return ABManager.getIntGroupOverride("REV_seelist_suggest_v2", "INSERT_MAX_COUNT", 6);
    }

    public static boolean isBlurSeepageAnyEnabled() {
        // TextUtils.isEmpty is true for null or "", so any non-empty group of either blur
        // experiment counts here, "__control" included. isAnyGroup excludes the control group;
        // this method does not. The premium see tab also turns it on.
        return !TextUtils.isEmpty(ABManager.getGroupHeaderOverride("REV_blur_seepage_v2"))
                || !TextUtils.isEmpty(ABManager.getGroupHeaderOverride("push_blur_seepage_v2"))
                || ExperimentFlags.isPremiumSeeTab();
    }

    public static boolean isBlurSidebarEnabled() {
        // True for sidebar_tab or sidebar, from either the REV_ or the push_ experiment; tab alone
        // does not count.
        return isBlurSidebarTab() || isBlurSidebarLegacy();
    }
    public static boolean isBlurSidebarLegacy() {
        return "sidebar".equals(ABManager.getGroupHeaderOverride("REV_blur_seepage_v2")) || isPushBlurSidebar();
    }
    /**
     * True for tab from either experiment or for the premium see tab. sidebar_tab does not count
     * as tab here.
     */
    public static boolean isBlurTabEnabled() {
        return "tab".equals(ABManager.getGroupHeaderOverride("REV_blur_seepage_v2")) || isPushBlurTab() || ExperimentFlags.isPremiumSeeTab();
    }
    public static boolean isBlurSidebarTab() {
        return "sidebar_tab".equals(ABManager.getGroupHeaderOverride("REV_blur_seepage_v2")) || isPushBlurSidebarTab();
    }
    public static boolean isPushBlurSidebar() {
        return "sidebar".equals(ABManager.getGroupHeaderOverride("push_blur_seepage_v2"));
    }
    public static boolean isPushBlurTab() {
        return "tab".equals(ABManager.getGroupHeaderOverride("push_blur_seepage_v2"));
    }
    public static boolean isPushBlurSidebarTab() {
        return "sidebar_tab".equals(ABManager.getGroupHeaderOverride("push_blur_seepage_v2"));
    }

    public static boolean isRewardNewUserTest() {
        return "test".equals(ABManager.getGroupHeaderOverride("REV_rewardnewuser"));
    }
    /**
     * Reads CARD_INDEX of REV_rewardnewuser, with 15 passed as the fallback value.
     */
    public static int getRewardCardIndex() {
        return ABManager.getIntGroupOverride("REV_rewardnewuser", "CARD_INDEX", 15);
    }

    public static boolean isPromoteVipExp1() {
        return "exp1".equals(ABManager.getGroupHeaderOverride("REV_promote_vip"));
    }
    public static boolean isPromoteVipExp2() {
        return "exp2".equals(ABManager.getGroupHeaderOverride("REV_promote_vip"));
    }
    public static boolean isPromoteVipExp3() {
        return "exp3".equals(ABManager.getGroupHeaderOverride("REV_promote_vip"));
    }
    public static boolean isPromoteVipExp4() {
        return "exp4".equals(ABManager.getGroupHeaderOverride("REV_promote_vip"));
    }
    public static boolean isPromoteVipExp5() {
        return "exp5".equals(ABManager.getGroupHeaderOverride("REV_promote_vip"));
    }

    public static boolean isPluginTest1() {
        return "test1".equals(ABManager.getGroupHeaderOverride("REV_plugin"));
    }

    public static boolean isCallToBuySeeUrlPop() {
        return "URL_pop_real".equals(ABManager.getGroupHeaderOverride("call2buysee_page"));
    }

    /**
     * The two special_superlike UI groups, listUI and cardUI.
     */
    public static boolean isSpecialSuperlikeAny() {
        return isSpecialSuperlikeList() || isSpecialSuperlikeCard();
    }
    public static boolean isSpecialSuperlikeList() {
        return "listUI".equals(ABManager.getGroupHeaderOverride("special_superlike"));
    }
    public static boolean isSpecialSuperlikeCard() {
        return "cardUI".equals(ABManager.getGroupHeaderOverride("special_superlike"));
    }

    public static boolean isMoneybag01() {
        return "01".equals(ABManager.getGroupHeaderOverride("REV_moneybag"));
    }

    public static boolean isFloatAlertAny() {
        return isFloatAlertExp1() || isFloatAlertExp2();
    }
    public static boolean isFloatAlertExp1() {
        return "exp1".equals(ABManager.getGroupHeaderOverride("REV_see_float_alert2"));
    }
    public static boolean isFloatAlertExp2() {
        return "exp2".equals(ABManager.getGroupHeaderOverride("REV_see_float_alert2"));
    }

    /**
     * Delegates to the SVIP groups only. onReload uses this to decide whether to record the first
     * open time.
     */
    public static boolean isVipAnyPlan() {
        return isSvipAny();
    }

    /**
     * Forwards to the advanced_discovery group of REV_3or12_vip, and to nothing else.
     */
    public static boolean isAdvancedDiscoveryAny() {
        return isAdvancedDiscoveryVip();
    }
    public static boolean isAdvancedOrVip() {
        return isAdvancedDiscoveryAny() || isVipAnyPlan();
    }
    /**
     * isAdvancedDiscoveryVip12 also needs the profile's VIP level to be vip12; any SVIP group
     * passes as well.
     */
    public static boolean isAdvancedVip12OrVip() {
        return isAdvancedDiscoveryVip12() || isVipAnyPlan();
    }
    public static boolean isAdvancedDiscoveryVip12() {
        // The profile is read before the group check and must exist. Its level is compared with
        // ==.
        UserProfile7 profile = PutongApp.userSession.sessionManager.getCurrentProfile();
        return isAdvancedDiscoveryVip() && profile.vip.level == VipLevel2.vip12;
    }

    /**
     * ORs four of the REV_3or12_vip groups; isVip3or12Features leaves out entrance.
     */
    public static boolean isVip3or12Any() {
        return isEntranceVip() || isSuperlikeVip() || isAdvancedDiscoveryVip() || isRemarkVip();
    }
    public static boolean isVip3or12Features() {
        return isSuperlikeVip() || isAdvancedDiscoveryVip() || isRemarkVip();
    }
    public static boolean isAdvancedOrSuperlike() {
        return isAdvancedDiscoveryVip() || isSuperlikeVip();
    }
    public static boolean isEntranceOrRemark() {
        return isEntranceVip() || isRemarkVip();
    }
    public static boolean isSuperlikeVip() {
        return "superlike".equals(ABManager.getGroupHeaderOverride("REV_3or12_vip"));
    }
    public static boolean isAdvancedDiscoveryVip() {
        return "advanced_discovery".equals(ABManager.getGroupHeaderOverride("REV_3or12_vip"));
    }
    public static boolean isRemarkVip() {
        return "remark".equals(ABManager.getGroupHeaderOverride("REV_3or12_vip"));
    }
    public static boolean isEntranceVip() {
        return "entrance".equals(ABManager.getGroupHeaderOverride("REV_3or12_vip"));
    }
    /**
     * True only for an explicit "__control" group; a user with no group gets false.
     */
    public static boolean isVip3or12Control() {
        return "__control".equals(ABManager.getGroupHeaderOverride("REV_3or12_vip"));
    }

    public static boolean isImprovePriceAny() {
        return isImproveVip() || isImproveSeeWhoLiked() || isImproveBoth();
    }
    public static boolean isImproveVip() {
        // Uses equalsIgnoreCase, unlike the other gates, so "VIP" or "Both" also match. A null
        // group gives false.
        return "vip".equalsIgnoreCase(ABManager.getGroupHeaderOverride("REV_imporveFirstMonthPrice"));
    }
    public static boolean isImproveSeeWhoLiked() {
        return "seeWhoLikedMe".equalsIgnoreCase(ABManager.getGroupHeaderOverride("REV_imporveFirstMonthPrice"));
    }
    public static boolean isImproveBoth() {
        return "both".equalsIgnoreCase(ABManager.getGroupHeaderOverride("REV_imporveFirstMonthPrice"));
    }
    /**
     * The three REV_lowPriceV5 groups; getLowPriceV5Variant returns the raw string instead.
     */
    public static boolean isLowPriceV5Any() {
        return isLowPriceV5A() || isLowPriceV5B() || isLowPriceV5C();
    }
    public static boolean isLowPriceV5A() {
        return "a".equals(ABManager.getGroupHeaderOverride("REV_lowPriceV5"));
    }
    public static boolean isLowPriceV5B() {
        return "b".equals(ABManager.getGroupHeaderOverride("REV_lowPriceV5"));
    }
    public static boolean isLowPriceV5C() {
        return "c".equals(ABManager.getGroupHeaderOverride("REV_lowPriceV5"));
    }

    public static boolean isFakerPictureAny() {
        // Needs a picture group and neither new UI gate on. A user in picture1 under the new UI
        // gets false.
        return (isFakerPicture1() || isFakerPicture2()) && !UiExperiment.isAnyNewUi() && !UiExperiment.isNewUiEnabled();
    }
    public static boolean isFakerPicture1() {
        // A logged-in user's header override is read. Before login the group value override is
        // read instead, so the answer can change once the user signs in.
        return PutongApp.accountManager.isLoggedIn() ?
                "picture1".equals(ABManager.getGroupHeaderOverride("REV_faker")) :
                "picture1".equals(ABManager.getGroupValueOverride("REV_faker"));
    }
    public static boolean isFakerPicture2() {
        return PutongApp.accountManager.isLoggedIn() ?
                "picture2".equals(ABManager.getGroupHeaderOverride("REV_faker")) :
                "picture2".equals(ABManager.getGroupValueOverride("REV_faker"));
    }

    /**
     * homepage or pichomepage of REV_newuser722; getNewUserTip methods use this to choose their
     * experiment.
     */
    public static boolean isNewUser722Any() {
        return isNewUser722Homepage() || isNewUser722PicHomepage();
    }
    public static boolean isNewUser722Homepage() {
        return "homepage".equals(ABManager.getGroupHeaderOverride("REV_newuser722"));
    }
    public static boolean isNewUser722PicHomepage() {
        return "pichomepage".equals(ABManager.getGroupHeaderOverride("REV_newuser722"));
    }

    /**
     * The a and b groups of online_superlike.
     */
    public static boolean isOnlineSuperlikeAny() {
        return isOnlineSuperlikeA() || isOnlineSuperlikeB();
    }
    public static boolean isOnlineSuperlikeA() {
        return "a".equals(ABManager.getGroupHeaderOverride("online_superlike"));
    }
    public static boolean isOnlineSuperlikeB() {
        return "b".equals(ABManager.getGroupHeaderOverride("online_superlike"));
    }

    /**
     * True for either icon group; isComplainWithIcon narrows this to withIcon.
     */
    public static boolean isComplainAnyIcon() {
        return "withIcon".equals(ABManager.getGroupHeaderOverride("REV_seecomplain"))
                || "withoutIcon".equals(ABManager.getGroupHeaderOverride("REV_seecomplain"));
    }
    public static boolean isComplainWithIcon() {
        return "withIcon".equals(ABManager.getGroupHeaderOverride("REV_seecomplain"));
    }

    /**
     * The REV_YearLow groups are the upper-case letters A to D. isYearLowD is private and is
     * reached only through this OR.
     */
    public static boolean isYearLowAny() {
        return isYearLowA() || isYearLowB() || isYearLowC() || isYearLowD();
    }
    public static boolean isYearLowA() {
        return "A".equals(ABManager.getGroupHeaderOverride("REV_YearLow"));
    }
    public static boolean isYearLowB() {
        return "B".equals(ABManager.getGroupHeaderOverride("REV_YearLow"));
    }
    public static boolean isYearLowC() {
        return "C".equals(ABManager.getGroupHeaderOverride("REV_YearLow"));
    }
    private static boolean isYearLowD() {
        return "D".equals(ABManager.getGroupHeaderOverride("REV_YearLow"));
    }

    /**
     * The six REV_SVIP groups: 30A, 30B, 30C, 45, 18NoneVip and 30NoneVip. This result feeds
     * isVipAnyPlan, onReload, isPrivacyMembershipOn, isMessageSeeAny and isDynamicProductsEnabled.
     */
    public static boolean isSvipAny() {
        return isSvip30A() || isSvip30B() || isSvip30C() || isSvip45() || isSvip18NoneVip() || isSvip30NoneVip();
    }
    /**
     * True for 30A, 30B or 45. 30C is left out here, while isSvip30Any includes it.
     */
    public static boolean isSvip30ABOrC45() {
        return isSvip30A() || isSvip30B()|| isSvip45();
    }
    public static boolean isSvip30Any() {
        return isSvip30A() || isSvip30B() || isSvip30C() || isSvip45();
    }
    /**
     * The two NoneVip groups only.
     */
    public static boolean isSvipNoneVipAny() {
        return isSvip18NoneVip() || isSvip30NoneVip();
    }
    public static boolean isSvip30A() {
        return "30A".equals(ABManager.getGroupHeaderOverride("REV_SVIP"));
    }
    public static boolean isSvip30B() {
        return "30B".equals(ABManager.getGroupHeaderOverride("REV_SVIP"));
    }
    public static boolean isSvip30C() {
        return "30C".equals(ABManager.getGroupHeaderOverride("REV_SVIP"));
    }
    public static boolean isSvip45() {
        return "45".equals(ABManager.getGroupHeaderOverride("REV_SVIP"));
    }

    public static boolean isSvip18NoneVip() {
        return "18NoneVip".equals(ABManager.getGroupHeaderOverride("REV_SVIP"));
    }
    public static boolean isSvip30NoneVip() {
        return "30NoneVip".equals(ABManager.getGroupHeaderOverride("REV_SVIP"));
    }

    public static boolean isSeeRedPointControl() {
        return "__control".equals(ABManager.getGroupHeaderOverride("see_red_point"));
    }

    public static boolean isLikesNoReminderControl() {
        // True when either the header override or the user group value of likes_noreminderall is
        // "__control", so the two sources need not agree.
        return "__control".equals(ABManager.getGroupHeaderOverride("likes_noreminderall"))
                || "__control".equals(ABManager.getUserGroupValue("likes_noreminderall"));
    }

    /**
     * True for exp1, exp2 or exp3 of REV_repay; the two narrower pairs below cover overlapping
     * subsets.
     */
    public static boolean isRepayAny() {
        return isRepayExp1() || isRepayExp2() || isRepayExp3();
    }
    public static boolean isRepayExp1Or2() {
        return isRepayExp1() || isRepayExp2();
    }
    public static boolean isRepayExp2Or3() {
        return isRepayExp2() || isRepayExp3();
    }
    public static boolean isRepayExp1() {
        return "exp1".equals(ABManager.getGroupHeaderOverride("REV_repay"));
    }
    public static boolean isRepayExp2() {
        return "exp2".equals(ABManager.getGroupHeaderOverride("REV_repay"));
    }

    public static boolean isRepayExp3() {
        return "exp3".equals(ABManager.getGroupHeaderOverride("REV_repay"));
    }

    public static boolean isChatlistSeeExp1() {
        return "exp1".equals(ABManager.getGroupHeaderOverride("REV_chatlist_see"));
    }

    public static boolean isChatlistSeeExp2() {
        return "exp2".equals(ABManager.getGroupHeaderOverride("REV_chatlist_see"));
    }

    /**
     * Reads CREATE_DAYS of REV_chatlist_see, with 3 passed as the fallback value.
     */
    public static int getChatlistCreateDays() {
        return ABManager.getIntGroupOverride("REV_chatlist_see", "CREATE_DAYS", 3);
    }

    public static boolean isBoostProAny() {
        return isBoostProA() || isBoostProB() || isBoostProC();
    }
    public static boolean isBoostProA() {
        return "A".equals(ABManager.getGroupHeaderOverride("REV_boostPro"));
    }
    public static boolean isBoostProB() {
        return "B".equals(ABManager.getGroupHeaderOverride("REV_boostPro"));
    }
    public static boolean isBoostProC() {
        return "C".equals(ABManager.getGroupHeaderOverride("REV_boostPro"));
    }
    public static int getBoostProDuration() {
        // 7 * 24 * 60 * 60 * 1000 = 604,800,000, one week in milliseconds, computed in int. It
        // fits below Integer.MAX_VALUE (2,147,483,647). A 25-day constant, 2,160,000,000, would
        // overflow unless it were written as a long.
        return ABManager.getIntGroupOverride("REV_boostPro", "DURATION", 7 * 24 * 60 * 60 * 1000);
    }

    /**
     * Process-wide record filled by markExposure and logExperiment. As a HashSet it collapses
     * repeats, so each experiment:group pair or event string is held once.
     */
    private static final java.util.Set<String> exposures = new java.util.HashSet<>();

    /**
     * True when the experiment has a group other than "__control".
     */
    private static boolean isAnyGroup(String experiment) {
        String group = ABManager.getGroupHeaderOverride(experiment);
        // null and "" both count as no group, and "__control" is excluded, so any other value
        // means on.
        return !TextUtils.isEmpty(group) && !"__control".equals(group);
    }

    private static boolean inGroup(String experiment, String group) {
        // The literal group is the receiver of equals, so a null override gives false instead of
        // throwing.
        return group.equals(ABManager.getGroupHeaderOverride(experiment));
    }

    /**
     * Notes once that the user met the experiment, with the group in force.
     */
    private static void markExposure(String experiment) {
        // The entry is the experiment, a colon, then the group in force. With a null group, string
        // concatenation writes "null", as in "gift:null".
        exposures.add(experiment + ":" + ABManager.getGroupHeaderOverride(experiment));
    }

    /**
     * Records that the gift list was opened under its current gift group.
     */
    public static void checkGiftListVariant() {
        // Stores "gift:" followed by the current gift group; group 1 gives "gift:1".
        markExposure("gift");
    }

    public static boolean isActiveNewBadgeV1() {
        // v1 and v2 of activeNewBadge are separate groups; a user in v2 gets false here.
        return inGroup("activeNewBadge", "v1");
    }

    public static boolean isActiveNewBadgeV2() {
        return inGroup("activeNewBadge", "v2");
    }

    public static boolean isAnswersDisabled() {
        // Like most gates below, this is true in any non-empty group other than "__control".
        return isAnyGroup("answersDisabled");
    }

    public static boolean isAnswersHidden() {
        return isAnyGroup("answersHidden");
    }

    public static boolean isBoostDialogEnabled() {
        return isAnyGroup("boostDialog");
    }

    public static boolean isBoostOfferEnabled() {
        return isAnyGroup("boostOffer");
    }

    public static boolean isBoostOfferV2Enabled() {
        return isAnyGroup("boostOfferV2");
    }

    public static boolean isCoinEnabled() {
        return isAnyGroup("coin");
    }

    public static boolean isCoinV2Enabled() {
        return isAnyGroup("coinV2");
    }

    public static boolean isCoinWalletEnabled() {
        return isAnyGroup("coinWallet");
    }

    public static boolean isContactEntryEnabled() {
        return isAnyGroup("contactEntry");
    }

    public static boolean isContentCheckEnabled() {
        return isAnyGroup("contentCheck");
    }

    /**
     * Only group v2 of countAnimation; any other non-control group leaves this false.
     */
    public static boolean isCountAnimationV2() {
        return inGroup("countAnimation", "v2");
    }

    public static boolean isDateIntentOn() {
        return isAnyGroup("dateIntent");
    }

    public static boolean isExperimentB() {
        return isAnyGroup("experimentB");
    }

    public static boolean isExperimentC() {
        return isAnyGroup("experimentC");
    }

    public static boolean isExperimentD() {
        return isAnyGroup("experimentD");
    }

    public static boolean isFaceNoticeEnabled() {
        return isAnyGroup("faceNotice");
    }

    public static boolean isFilterBadgeEnabled() {
        return isAnyGroup("filterBadge");
    }

    public static boolean isGiftCacheEnabled() {
        return isAnyGroup("giftCache");
    }

    public static boolean isGiftConfigCountEnabled() {
        return isAnyGroup("giftConfigCount");
    }

    public static boolean isGiftDisabledVariant() {
        return isAnyGroup("giftDisabledVariant");
    }

    /**
     * Only group v2 of giftHelp; other giftHelp groups give false.
     */
    public static boolean isGiftHelpV2() {
        return inGroup("giftHelp", "v2");
    }

    public static boolean isGiftHiddenVariant() {
        return isAnyGroup("giftHiddenVariant");
    }

    public static boolean isGiftLinkVariant() {
        return isAnyGroup("giftLinkVariant");
    }

    public static boolean isGiftOtherVariant() {
        return isAnyGroup("giftOtherVariant");
    }

    public static boolean isHeartConfessionEnabled() {
        return isAnyGroup("heartConfession");
    }

    public static boolean isInstallTimeTracked() {
        return isAnyGroup("installTimeTracked");
    }

    public static boolean isLaunchTimeTracked() {
        return isAnyGroup("launchTimeTracked");
    }

    public static boolean isLegacyDefault() {
        return isAnyGroup("legacyDefault");
    }

    public static boolean isLetterCountLimited() {
        return isAnyGroup("letterCountLimited");
    }

    public static boolean isLetterEnabled() {
        return isAnyGroup("letter");
    }

    public static boolean isLikeLimitCopyEnabled() {
        return isAnyGroup("likeLimitCopy");
    }

    public static boolean isLikeLimitCopyTest() {
        return isAnyGroup("likeLimitCopyTest");
    }

    public static boolean isLikeLimitEnabled() {
        return isAnyGroup("likeLimit");
    }

    public static boolean isLikeLimitWarningEnabled() {
        return isAnyGroup("likeLimitWarning");
    }

    public static boolean isLikedMeHighlight() {
        return isAnyGroup("likedMeHighlight");
    }

    public static boolean isLikersFreeViewEnabled() {
        return isAnyGroup("likersFreeView");
    }

    public static boolean isLikersPreviewEnabled() {
        return isAnyGroup("likersPreview");
    }

    public static boolean isLiveConfigAny() {
        return isAnyGroup("liveConfig");
    }

    public static boolean isLiveGiftsAny() {
        return isAnyGroup("liveGifts");
    }

    public static boolean isLiveGuideAny() {
        return isAnyGroup("liveGuide");
    }

    public static boolean isLoopingEnabled() {
        return isAnyGroup("looping");
    }

    /**
     * Only group "1" of loveAd.
     */
    public static boolean isLoveAd1() {
        return inGroup("loveAd", "1");
    }

    /**
     * Reads lowPriceAndroid, not REV_lowPriceAndroid4, so it does not depend on
     * isAnyLowPriceAndroid.
     */
    public static boolean isLowPriceAndroid() {
        return isAnyGroup("lowPriceAndroid");
    }

    public static boolean isMembershipGateEnabled() {
        return isAnyGroup("membershipGate");
    }

    public static boolean isMembershipGateV2Enabled() {
        return isAnyGroup("membershipGateV2");
    }

    public static boolean isMembershipGateV3Enabled() {
        return isAnyGroup("membershipGateV3");
    }

    public static boolean isMenuRefreshEnabled() {
        return isAnyGroup("menuRefresh");
    }

    /**
     * Group "4" of multiGift. multgift4, which isMultiGift4Any reads, is a different experiment.
     */
    public static boolean isMultiGift4() {
        return inGroup("multiGift", "4");
    }

    /**
     * isMultiGiftAny, isMultiGiftOne and isMultiGiftTtb read multiGift, multiGiftOne and
     * multiGiftTtb, not the multigift_one and multigift_ttb keys above.
     */
    public static boolean isMultiGiftAny() {
        return isAnyGroup("multiGift");
    }

    public static boolean isMultiGiftOne() {
        return isAnyGroup("multiGiftOne");
    }

    public static boolean isMultiGiftTtb() {
        return isAnyGroup("multiGiftTtb");
    }

    public static boolean isMultiPrivateQuestion() {
        return isAnyGroup("multiPrivateQuestion");
    }

    public static boolean isNameTruncated() {
        return isAnyGroup("nameTruncated");
    }

    public static boolean isNewBadgeFlow() {
        return isAnyGroup("newBadgeFlow");
    }

    public static boolean isNewGiftListUi() {
        return isAnyGroup("newGiftListUi");
    }

    public static boolean isNewHomeEnabled() {
        return isAnyGroup("newHome");
    }

    public static boolean isNewMatchBadgeOn() {
        return isAnyGroup("newMatchBadge");
    }

    public static boolean isNewUserCouponEnabled() {
        return isAnyGroup("newUserCoupon");
    }

    public static boolean isNewVipEnabled() {
        return isAnyGroup("newVip");
    }

    public static boolean isNewVipNaming() {
        return isAnyGroup("newVipNaming");
    }

    public static boolean isNewVipPageEnabled() {
        return isAnyGroup("newVipPage");
    }

    public static boolean isOnlineIconForLiked() {
        return isAnyGroup("onlineIconForLiked");
    }

    public static boolean isOnlineIconOn() {
        return isAnyGroup("onlineIcon");
    }

    public static boolean isPaidSayHiOn() {
        return isAnyGroup("paidSayHi");
    }

    public static boolean isPreloadDedupEnabled() {
        return isAnyGroup("preloadDedup");
    }

    public static boolean isPrivateQuestionEnabled() {
        // isPrivateQuestionEnabled and isPrivateQuestionOn read the same key, so they agree for
        // any one group value.
        return isAnyGroup("privateQuestion");
    }

    public static boolean isPrivateQuestionOn() {
        return isAnyGroup("privateQuestion");
    }

    public static boolean isPrivateQuestionSampled() {
        return isAnyGroup("privateQuestionSampled");
    }

    public static boolean isPrivateQuestionTrackV2() {
        // Only group v2 of privateQuestionTrack.
        return inGroup("privateQuestionTrack", "v2");
    }

    public static boolean isPrivilegeDialogEnabled() {
        return isAnyGroup("privilegeDialog");
    }

    public static boolean isProfilePageExpB() {
        // expb, expc and expd of profilePage. Any other group, control included, leaves all three
        // false.
        return inGroup("profilePage", "expb");
    }

    public static boolean isProfilePageExpC() {
        return inGroup("profilePage", "expc");
    }

    public static boolean isProfilePageExpD() {
        return inGroup("profilePage", "expd");
    }

    public static boolean isPromotionBannerEnabled() {
        return isAnyGroup("promotionBanner");
    }

    public static boolean isPromotionDialogEnabled() {
        return isAnyGroup("promotionDialog");
    }

    public static boolean isPromotionEnabled() {
        return isAnyGroup("promotion");
    }

    public static boolean isPromotionSyncEnabled() {
        return isAnyGroup("promotionSync");
    }

    public static boolean isPromotionTabEnabled() {
        return isAnyGroup("promotionTab");
    }

    public static boolean isPurpleTheme() {
        return isAnyGroup("purpleTheme");
    }

    public static boolean isRedPacketEnabled() {
        return isAnyGroup("redPacket");
    }

    public static boolean isReportEnabled() {
        return isAnyGroup("report");
    }

    public static boolean isReportSyncEnabled() {
        return isAnyGroup("reportSync");
    }

    public static boolean isSayHiFrameStyle() {
        return isAnyGroup("sayHiFrameStyle");
    }

    public static boolean isScpApkExperiment() {
        return isAnyGroup("scpApkExperiment");
    }

    public static boolean isSecondaryBrand() {
        return isAnyGroup("secondaryBrand");
    }

    public static boolean isSkipGuideForNewUser() {
        return isAnyGroup("skipGuideForNewUser");
    }

    public static boolean isStreamPlayerEnabled() {
        return isAnyGroup("streamPlayer");
    }

    public static boolean isSvipBadgeEnabled() {
        // isSvipBadgeEnabled and isSvipBadgeOn read the same svipBadge key and give the same
        // answer.
        return isAnyGroup("svipBadge");
    }

    public static boolean isSvipBadgeOn() {
        return isAnyGroup("svipBadge");
    }

    public static boolean isSvipTestEnabled() {
        return isAnyGroup("svipTest");
    }

    public static boolean isUnrepliedHintEnabled() {
        return isAnyGroup("unrepliedHint");
    }

    public static boolean isUserInterestEnabled() {
        return isAnyGroup("userInterest");
    }

    public static boolean isVipBadgeClickable() {
        return isAnyGroup("vipBadgeClickable");
    }

    public static boolean isVipBadgeResizeEnabled() {
        return isAnyGroup("vipBadgeResize");
    }

    public static boolean isVipBadgeV2() {
        // Only group v2 of vipBadge, separate from vipBadgeClickable, vipBadgeResize and
        // vipLevelBadge.
        return inGroup("vipBadge", "v2");
    }

    public static boolean isVipCenterEnabled() {
        return isAnyGroup("vipCenter");
    }

    public static boolean isVipEntryEnabled() {
        return isAnyGroup("vipEntry");
    }

    public static boolean isVipLevelBadge() {
        return isAnyGroup("vipLevelBadge");
    }

    public static boolean isVipNameColorOn() {
        return isAnyGroup("vipNameColor");
    }

    public static boolean isVipSyncAny() {
        return isAnyGroup("vipSync");
    }

    public static boolean isVisitorBadgeEnabled() {
        return isAnyGroup("visitorBadge");
    }

    public static boolean isWithdrawEnabled() {
        return isAnyGroup("withdraw");
    }

    public static boolean limitPurchasePrompt() {
        return isAnyGroup("limitPurchasePrompt");
    }

    /**
     * Logs the exposure event of the scp apk landing page group, or its control event outside it.
     */
    public static void logExperiment(String event, String controlEvent) {
        // Stores event when the user is in a non-control scpApkExperiment group, and controlEvent
        // otherwise, in the exposures set. A second call with the same string adds nothing.
        exposures.add(isScpApkExperiment() ? event : controlEvent);
    }

    public static void noteLikersClick() {
        // Stores likersPreview with its group, the same key that isLikersPreviewEnabled reads.
        markExposure("likersPreview");
    }

    public static void recordBadgeCheck() {
        // recordBadgeCheck and recordNewBadgeFlow store the same newBadgeFlow entry, so calling
        // both leaves one.
        markExposure("newBadgeFlow");
    }

    public static void recordNewBadgeFlow() {
        markExposure("newBadgeFlow");
    }

    public static void recordVipCheck() {
        // Stores REV_SVIP with its group; group 45 gives "REV_SVIP:45".
        markExposure("REV_SVIP");
    }

    public static void refreshLikedMeFlag() {
        markExposure("likedMeHighlight");
    }

    public static boolean seePicks() {
        return ExperimentFlags.isPicksSeeAny();
    }

    /**
     * How many review suggestions a user is shown; 3 unless the group sets LIMIT.
     */
    public static int suggestLimit() {
        // Same experiment as the getSeelist methods, under the LIMIT key.
        return ABManager.getIntGroupOverride("REV_seelist_suggest_v2", "LIMIT", 3);
    }

    public static void trackExperiment(String event, String controlEvent) {
        // Has the same effect as logExperiment with the same two arguments.
        logExperiment(event, controlEvent);
    }

    public static boolean useEarlierDefaultBirthdate() {
        return isAnyGroup("earlierDefaultBirthdate");
    }

    public static boolean useNewHttpPlayer() {
        return isAnyGroup("newHttpPlayer");
    }

    public static boolean canRetryVerify() {
        // Inverted: retry is allowed unless the user is in a non-control verifyRetryDisabled
        // group, so a user with no group gets true.
        return !isAnyGroup("verifyRetryDisabled");
    }

    public static boolean isAlbumSectionEnabled() {
        return isAnyGroup("albumSection");
    }

    public static boolean isAnySwipeInfo() {
        return isAnyGroup("anySwipeInfo");
    }

    public static boolean isAudioSignatureEnabled() {
        return isAnyGroup("audioSignature");
    }

    public static boolean isFastCarousel() {
        return isAnyGroup("fastCarousel");
    }

    public static boolean isFlowerEnabled() {
        return isAnyGroup("flower");
    }

    public static boolean isGiftEnabled() {
        // Any non-control gift group counts. This is wider than isGiftAnyVariant, which needs
        // group 1 or 2 exactly.
        return isAnyGroup("gift");
    }

    public static boolean isHomeTrackEnabled() {
        return isAnyGroup("homeTrack");
    }

    public static boolean isLeaderboardEnabled() {
        return isAnyGroup("leaderboard");
    }

    public static boolean isLikeBadgeDisabled() {
        return isAnyGroup("likeBadgeDisabled");
    }

    public static boolean isLikeRecordEnabled() {
        return isAnyGroup("likeRecord");
    }

    public static boolean isLiveEnabled() {
        return isAnyGroup("live");
    }

    public static boolean isMusicPickerDisabled() {
        return isAnyGroup("musicPickerDisabled");
    }

    public static boolean isPersonalAlbumEnabled() {
        return isAnyGroup("personalAlbum");
    }

    public static boolean isPostConversionTracked() {
        return isAnyGroup("postConversionTracked");
    }

    public static boolean isPostGuideEnabled() {
        return isAnyGroup("postGuide");
    }

    public static boolean isProfileCardTest() {
        return isAnyGroup("profileCardTest");
    }

    public static boolean isProfileCardTrack() {
        return isAnyGroup("profileCardTrack");
    }

    public static boolean isProfileOptEnabled() {
        return isAnyGroup("profileOpt");
    }

    public static boolean isSecretCrushHidden() {
        return isAnyGroup("secretCrushHidden");
    }

    public static boolean isSeeLimitExperiment() {
        return isAnyGroup("seeLimitExperiment");
    }

    public static boolean isSimpleProfileLayout() {
        return isAnyGroup("simpleProfileLayout");
    }

    public static boolean isSuggestionEnabled() {
        return isAnyGroup("suggestion");
    }

    public static boolean isSwipeCarousel() {
        return isAnyGroup("swipeCarousel");
    }

    public static boolean isSwipeFluentOrNew() {
        return isAnyGroup("swipeFluentOrNew");
    }

    public static boolean isVerifyPromptEnabled() {
        return isAnyGroup("verifyPrompt");
    }

    public static boolean isVideoResolutionTreatment() {
        return isAnyGroup("videoResolutionTreatment");
    }

    public static boolean isWalletEnabled() {
        return isAnyGroup("wallet");
    }

    public static boolean likeDialogVariantA() {
        // likeDialog groups a to q each have one method. For any one group value, at most one of
        // them returns true.
        return inGroup("likeDialog", "a");
    }

    public static boolean likeDialogVariantB() {
        return inGroup("likeDialog", "b");
    }

    public static boolean likeDialogVariantC() {
        return inGroup("likeDialog", "c");
    }

    public static boolean likeDialogVariantD() {
        return inGroup("likeDialog", "d");
    }

    public static boolean likeDialogVariantE() {
        return inGroup("likeDialog", "e");
    }

    public static boolean likeDialogVariantF() {
        return inGroup("likeDialog", "f");
    }

    public static boolean likeDialogVariantG() {
        return inGroup("likeDialog", "g");
    }

    public static boolean likeDialogVariantH() {
        return inGroup("likeDialog", "h");
    }

    public static boolean likeDialogVariantI() {
        return inGroup("likeDialog", "i");
    }

    public static boolean likeDialogVariantJ() {
        return inGroup("likeDialog", "j");
    }

    public static boolean likeDialogVariantK() {
        return inGroup("likeDialog", "k");
    }

    public static boolean likeDialogVariantL() {
        return inGroup("likeDialog", "l");
    }

    public static boolean likeDialogVariantM() {
        return inGroup("likeDialog", "m");
    }

    public static boolean likeDialogVariantN() {
        return inGroup("likeDialog", "n");
    }

    public static boolean likeDialogVariantO() {
        return inGroup("likeDialog", "o");
    }

    public static boolean likeDialogVariantP() {
        return inGroup("likeDialog", "p");
    }

    public static boolean likeDialogVariantQ() {
        return inGroup("likeDialog", "q");
    }

    /** The new UI when both conditions hold and the new UI group is on. */
    public static boolean isNewUiIfBoth(boolean first, boolean second) {
        // Both flags are checked before UiExperiment is read, so a false flag skips the experiment
        // lookup.
        return first && second && UiExperiment.isAnyNewUi();
    }

    // The UI comparison groups are kept by UiExperiment; these names read the same gates.
    public static boolean isFollowUiGroup() {
        return UiExperiment.isFollowUiGroup();
    }

    public static boolean isLikesEnabled() {
        return UiExperiment.isLikesEnabled();
    }

    public static boolean isFollowProfile() {
        return UiExperiment.isFollowProfile();
    }

    public static boolean isVoiceSignatureOn() {
        return UiExperiment.isVoiceSignature();
    }

    // Gates of the home cards, the profile and settings screens, the pickers and dialogs. Like
    // isAnswersDisabled, each reads the experiment of its own name: on in any group but the
    // control, off with no group, so the old screen shows.
    public static boolean isNewUi1() {
        return isAnyGroup("newUi1");
    }

    public static boolean isLikesBarEnabled() {
        return isAnyGroup("likesBar");
    }

    /** The square cards come in two sizes, two groups of one experiment. */
    public static boolean isSquareCardCompact() {
        return inGroup("squareCard", "compact");
    }

    public static boolean isSquareCardLarge() {
        // Exclusive with isSquareCardCompact; with neither group both return false.
        return inGroup("squareCard", "large");
    }

    public static boolean isTitleGuideEnabled() {
        return isAnyGroup("titleGuide");
    }

    public static boolean isVideoTipEnabled() {
        return isAnyGroup("videoTip");
    }

    public static boolean isBoostBannerEnabled() {
        return isAnyGroup("boostBanner");
    }

    public static boolean isBoostPromoEnabled() {
        return isAnyGroup("boostPromo");
    }

    public static boolean isBoostButtonEnabled() {
        return isAnyGroup("boostButton");
    }

    /** Two groups of one experiment, each opening the profile with its origin tracked. */
    public static boolean isProfileOriginTracking() {
        return inGroup("profileOriginTracking", "a");
    }

    public static boolean isProfileOriginTrackingAlt() {
        // Group b of profileOriginTracking; a user in group a gets false here.
        return inGroup("profileOriginTracking", "b");
    }

    public static boolean isNewProfileTransition() {
        return isAnyGroup("newProfileTransition");
    }

    public static boolean isShakeUndoDisabled() {
        return isAnyGroup("shakeUndoDisabled");
    }

    public static boolean isAlbumIndicatorOn() {
        return isAnyGroup("albumIndicator");
    }

    public static boolean isLetterQuotaEnabled() {
        return isAnyGroup("letterQuota");
    }

    public static boolean isMessageTipOn() {
        return isAnyGroup("messageTip");
    }

    public static boolean isNewLetterFlow() {
        return isAnyGroup("newLetterFlow");
    }

    public static boolean isSwipeHintEnabled() {
        return isAnyGroup("swipeHint");
    }

    public static boolean isDebugMenuEnabled() {
        return isAnyGroup("debugMenu");
    }

    public static boolean isHelpCenterEnabled() {
        return isAnyGroup("helpCenter");
    }

    public static boolean isLocationSettingEnabled() {
        return isAnyGroup("locationSetting");
    }

    public static boolean isVisibilitySwitchEnabled() {
        return isAnyGroup("visibilitySwitch");
    }

    /** Whether the auto-gift row shows; whether it is on is GiftConfig2.isAutoGiftEnabled. */
    public static boolean isAutoGiftEnabled() {
        return isAnyGroup("autoGift");
    }

    public static boolean isFloatLayerEnabled() {
        return isAnyGroup("floatLayer");
    }

    public static boolean isMusicEditorEnabled() {
        return isAnyGroup("musicEditor");
    }

    public static boolean isStopAudioOnFocusLoss() {
        return isAnyGroup("stopAudioOnFocusLoss");
    }

    public static boolean isCompactGiftPanel() {
        return isAnyGroup("compactGiftPanel");
    }

    public static boolean isNewOnlineMatch() {
        return isAnyGroup("newOnlineMatch");
    }

    public static boolean isVipSuperLikeEnabled() {
        return isAnyGroup("vipSuperLike");
    }

    public static boolean isFollowInteractionSee() {
        return UiExperiment.isFollowInteractionSee();
    }

    public static boolean isSeeAndBoostMode() {
        return UiExperiment.isSeeAndBoostMode();
    }

    public static boolean isPopup() {
        return UiExperiment.isPopup();
    }

    public static boolean isBoostEnabled() {
        // Comes from FeatureSwitches rather than from an experiment read in this class.
        return FeatureSwitches.isBoostEnabled();
    }

    public static boolean isPrivacyMembershipEnabled() {
        // Alias of isPrivacyMembershipOn, so the SVIP groups count here too.
        return isPrivacyMembershipOn();
    }

    /** The binding_uid_e group, kept in AbTestFlags under the expand experiment. */
    public static boolean isBindingUidE() {
        return AbTestFlags.isBindingUidExpandE();
    }

    // The buy_superlike2 and buy_superlike3 groups by letter; the suffixes are the raw group
    // names the purchase popup appends to its event names (group g of superlike3 gives "3g").
    public static boolean isSuperlike2GroupA() {
        return inGroup("buy_superlike2", "a");
    }

    public static boolean isSuperlike2GroupB() {
        return inGroup("buy_superlike2", "b");
    }

    public static boolean isSuperlike2GroupC() {
        return inGroup("buy_superlike2", "c");
    }

    public static boolean isSuperlike2GroupD() {
        return inGroup("buy_superlike2", "d");
    }

    public static boolean isSuperlike2GroupE() {
        return inGroup("buy_superlike2", "e");
    }

    public static boolean isSuperlike2GroupF() {
        return inGroup("buy_superlike2", "f");
    }

    public static boolean isSuperlike2GroupG() {
        return inGroup("buy_superlike2", "g");
    }

    public static boolean isSuperlike2GroupH() {
        return inGroup("buy_superlike2", "h");
    }

    public static boolean isSuperlike3GroupA() {
        return inGroup("buy_superlike3", "a");
    }

    public static boolean isSuperlike3GroupB() {
        return inGroup("buy_superlike3", "b");
    }

    public static boolean isSuperlike3GroupC() {
        return inGroup("buy_superlike3", "c");
    }

    public static boolean isSuperlike3GroupD() {
        return inGroup("buy_superlike3", "d");
    }

    public static boolean isSuperlike3GroupE() {
        return inGroup("buy_superlike3", "e");
    }

    public static boolean isSuperlike3GroupF() {
        return inGroup("buy_superlike3", "f");
    }

    public static boolean isSuperlike3GroupG() {
        return inGroup("buy_superlike3", "g");
    }

    public static boolean isSuperlike3GroupH() {
        return inGroup("buy_superlike3", "h");
    }

    public static boolean isSuperlike3GroupI() {
        return inGroup("buy_superlike3", "i");
    }

    public static String superlike2Suffix() {
        // Returns the buy_superlike2 string from AbTestFlags, not one of the letter predicates
        // above, so it can be appended to event names.
        return AbTestFlags.getBuySuperlike2();
    }

    public static String superlike3Suffix() {
        return AbTestFlags.getBuySuperlike3();
    }

    // The profile_superlike groups, tracked as profile_superlike_a to _e.
    public static boolean isSuperLikeA() {
        // Only group a is read here through inGroup; b to e come from AbTestFlags and follow that
        // class's checks.
        return inGroup("profile_superlike", "a");
    }

    public static boolean isSuperLikeB() {
        return AbTestFlags.isProfileSuperlikeB();
    }

    public static boolean isSuperLikeC() {
        return AbTestFlags.isProfileSuperlikeC();
    }

    public static boolean isSuperLikeD() {
        return AbTestFlags.isProfileSuperlikeD();
    }

    public static boolean isSuperLikeE() {
        return AbTestFlags.isProfileSuperlikeE();
    }

    // The check-in popup's groups, as the popup tracks them: score point 3 logs through the
    // experiment logger, score point 4 goes to the tracker with its group tag.
    public static boolean isCheckInGroupA() {
        return AbTestFlags.isScorePoint3Eligible();
    }

    public static boolean isCheckInGroupB() {
        return AbTestFlags.isScorePoint4Any();
    }

    public static String checkInGroupName() {
        // The tag string for score point 4, as AbTestFlags gives it.
        return AbTestFlags.getScorePoint4Tag();
    }

    /** The see offers of the "buysee" experiment: group a sells it by subscription. */
    public static boolean hasSeeSubscription() {
        return AbTestFlags.isBuySeeA();
    }

    /** Group b of "buysee" offers a trial. */
    public static boolean hasSeeTrial() {
        return AbTestFlags.isBuySeeB();
    }

    /** Group c of "buysee" offers a bundle. */
    public static boolean hasSeeBundle() {
        return AbTestFlags.isBuySeeC();
    }

    public static void logEvent(String event) {
        // Passes the event unchanged to AbTestFlags.logVersionName.
        AbTestFlags.logVersionName(event);
    }

    /** The success page's question-button group the question dialog's events carry. */
    public static String questionGroup() {
        return AbTestFlags.getSuccessPageGroup();
    }

    /** The user's group in the experiment; empty without one. */
    public static String group(String experiment) {
        // Uses ABManager.getUserGroupValue, a different call from the header override that the
        // predicates in this class read.
        return ABManager.getUserGroupValue(experiment);
    }

    /** The chat experiment's quick chat, as the conversation tab asks for it. */
    public static boolean isQuickChatEnabled() {
        return ChatAb.isQuickChatEnabled();
    }

    // Switches the home, VIP and profile-edit screens read; each is named after its experiment and
    // is off without a group.
    public static boolean likersDialogEnabled() {
        return isAnyGroup("likersDialog");
    }

    public static boolean isSeeEnabled() {
        return isAnyGroup("see");
    }

    public static boolean isMatchSuggestEnabled() {
        return isAnyGroup("matchSuggest");
    }

    public static boolean isPrePermission() {
        return isAnyGroup("prePermission");
    }

    public static boolean isWechatReminder() {
        return isAnyGroup("wechatReminder");
    }

    public static boolean isPostSwipeCheck() {
        return isAnyGroup("postSwipeCheck");
    }

    public static boolean isMatchAnimation() {
        return isAnyGroup("matchAnimation");
    }

    public static boolean inTabTrackingTest() {
        return isAnyGroup("tabTracking");
    }

    public static boolean inTabTrackingTestV2() {
        return isAnyGroup("tabTrackingV2");
    }

    /** Raised before MatchAct opens in the match-page experiments; MatchAct reads it. */
    public static boolean matchPending;

    /** The "I like" list experiment: "free", "likers" or "vip", each locking the list its way. */
    public static String groupName() {
        String group = ABManager.getGroupHeaderOverride("ilikeList");
        // null becomes "", so callers can compare or append the result without a null check.
        return group != null ? group : "";
    }

    public static boolean isFreeGroup() {
        // free, likers and vip exclude each other. Outside all three, groupName returns whatever
        // other string the experiment holds, or "".
        return inGroup("ilikeList", "free");
    }

    public static boolean isLikersGroup() {
        return inGroup("ilikeList", "likers");
    }

    public static boolean isVipGroup() {
        return inGroup("ilikeList", "vip");
    }

    /** A text the experiment's config gives under key, or "" when it gives none. */
    public static String text(String experiment, String key) {
        // Joins the experiment and the key with a dot, so text("promo", "TITLE") reads the user
        // group value under "promo.TITLE".
        return ABManager.getUserGroupValue(experiment + "." + key);
    }

    /** True when the group of the experiment named by the group's own key is in force. */
    public static boolean isEnabled(String group) {
        // The argument is used as the experiment name, so this is isAnyGroup under a public name:
        // true for any non-empty group other than "__control".
        return isAnyGroup(group);
    }

    /** The home hint's wording: variant A, variant B, or neither for the default strings. */
    public static boolean isVariantA() {
        // homeHint a and b cannot both hold for one group value.
        return inGroup("homeHint", "a");
    }

    public static boolean isVariantB() {
        return inGroup("homeHint", "b");
    }

    public static boolean isAgeAlertOnly() {
        // alert, confirm and verify are three separate groups of ageAlert; at most one of the
        // three methods is true.
        return inGroup("ageAlert", "alert");
    }

    public static boolean isAgeAlertConfirm() {
        return inGroup("ageAlert", "confirm");
    }

    public static boolean isBirthdayVerify() {
        return inGroup("ageAlert", "verify");
    }

    public static boolean isContactPromptOnly() {
        return isAnyGroup("contactPrompt");
    }

    public static boolean isMatchPage() {
        // page and test are separate groups of matchPage, so isMatchPage and isMatchPageInTest are
        // never both true.
        return inGroup("matchPage", "page");
    }

    public static boolean isMatchPageInTest() {
        return inGroup("matchPage", "test");
    }

    /** For the svip match experiment: first whether it is on, second whether the match shows in place. */
    public static Pair3<Boolean, Boolean> matchConfig() {
        String group = ABManager.getGroupHeaderOverride("svipMatch");
        // Applies the isAnyGroup rule inline to the one value already read.
        boolean on = !TextUtils.isEmpty(group) && !"__control".equals(group);
        // "inPlace" gives (true, true), "__control" or no group gives (false, false), and any
        // other group gives (true, false). Reading the group once keeps both halves consistent.
        return new Pair3<>(on, on && "inPlace".equals(group));
    }

    /** The credit-score checkpoint experiment's group, as the close event reports it. */
    public static String versionName() {
        String group = ABManager.getGroupHeaderOverride("creditCheckpoint");
        // null becomes "" so the close event always carries a string.
        return group != null ? group : "";
    }
}
