package app.model;

import android.text.TextUtils;

import java.util.TimeZone;

/**
 * Experiment gates read from ConfigStore. Every predicate re-reads the group on each call, so a
 * group change takes effect immediately. The one cached value is the registered-today state, which
 * lasts until onReset.
 */
public final class AbTestUtils implements ConfigStore.ConfigCallback {

    public static boolean isPaidFeatureDisabled() {
        return false;
    }

    public static boolean isHiddenFeatureDisabled() {
        return false;
    }

    public static boolean isLegacyFlowDisabled() {
        return false;
    }

    public static boolean isOldFlowDisabled() {
        return false;
    }

    private static int cachedNewUserState;

    public static boolean isPaidDatingEnabled() {
        // Beyond the base rule, new users get it in any first-day commercialization group. This
        // needs a non-null profile whenever the base rule is false.
        return isDatingBaseEnabled() || (AppSwitches.isFirstDayCommercializationAny() && PutongApp.userSession.sessionManager.getProfile().isNewUser());
    }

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
    public final void onStart() {
        // Runs only in an SVIP group. The <= 0 check means the time is written once; later starts
        // see a positive value and keep it.
        if (isVipAnyPlan() && (long) PutongApp.userSession.sessionData.firstOpenTime.get() <= 0) {
            // 发起时间没有，取当前时间
            PutongApp.userSession.sessionData.firstOpenTime.set(DateUtils2.now());
        }
    }

    @Override
    public final void onReset() {
        // Returns the registered-today cache to "unknown", so the next isRegisteredToday
        // recomputes it from the current profile.
        cachedNewUserState = 0;
    }

    public static boolean isDatingExp1() {
        // Literal-first equals returns false when no group is assigned, instead of throwing. Every
        // group check in this class follows that pattern.
        return "exp1".equals(ConfigStore.getGroupHeaderOverride("REV_dating"));
    }
    public static boolean isDatingExp2() {
        return "exp2".equals(ConfigStore.getGroupHeaderOverride("REV_dating"));
    }
    public static boolean isDatingExperiment() {
        return isDatingExp1() || isDatingExp2();
    }

    public static boolean isAnyLowPriceAndroid() {
        // True for any of the eight REV_lowPriceAndroid4 groups, including the two duanxin
        // variants.
        return isLowPriceAndroidA() || isLowPriceAndroidB() || isLowPriceAndroidC() || isLowPriceAndroidD() || isLowPriceAndroidE() || isLowPriceAndroidF() || isLowPriceAndroidGDuanxin() || isLowPriceAndroidHDuanxin();
    }

    public static String getLowPriceAndroidVariant() {
        return ConfigStore.getGroupHeaderOverride("REV_lowPriceAndroid4");
    }

    public static String getLowPriceV5Variant() {
        return ConfigStore.getGroupHeaderOverride("REV_lowPriceV5");
    }

    public static boolean isLowPriceAndroidA() {
        return "a".equals(ConfigStore.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidB() {
        return "b".equals(ConfigStore.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidC() {
        return "c".equals(ConfigStore.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidD() {
        return "d".equals(ConfigStore.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidE() {
        return "e".equals(ConfigStore.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidF() {
        return "f".equals(ConfigStore.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidGDuanxin() {
        return "gduanxin".equals(ConfigStore.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isLowPriceAndroidHDuanxin() {
        return "hduanxin".equals(ConfigStore.getGroupHeaderOverride("REV_lowPriceAndroid4"));
    }

    public static boolean isAnyPrivateQuestion() {
        // Includes the late groups, so E, F and REV_privatequestions3 "a" also count as any.
        return isPrivateQuestionA() || isPrivateQuestionB() || isPrivateQuestionC() || isPrivateQuestionD() || isPrivateQuestionLate();
    }

    public static boolean isPrivateQuestionA() {
        return "a".equals(ConfigStore.getGroupHeaderOverride("privatequestions"));
    }

    public static boolean isPrivateQuestionB() {
        return "b".equals(ConfigStore.getGroupHeaderOverride("privatequestions"));
    }

    public static boolean isPrivateQuestionC() {
        return "c".equals(ConfigStore.getGroupHeaderOverride("privatequestions"));
    }

    public static boolean isPrivateQuestionD() {
        return "d".equals(ConfigStore.getGroupHeaderOverride("privatequestions"));
    }

    public static boolean isPrivateQuestionE() {
        return "e".equals(ConfigStore.getGroupHeaderOverride("privatequestions"));
    }

    public static boolean isPrivateQuestionF() {
        return "f".equals(ConfigStore.getGroupHeaderOverride("privatequestions"));
    }

    public static boolean isPrivateQuestions3A() {
        return "a".equals(ConfigStore.getGroupHeaderOverride("REV_privatequestions3"));
    }

    public static boolean isPrivateQuestionLate() {
        // Mixes two keys: E or F from privatequestions, or A from REV_privatequestions3.
        return isPrivateQuestionE() || isPrivateQuestionF() || isPrivateQuestions3A();
    }

    /**
     * Broader than isPaidDatingEnabled: any first-day commercialization group qualifies, without
     * checking the new-user flag.
     */
    public static boolean isDatingOrVipEnabled() {
        return isDatingBaseEnabled() || AppSwitches.isFirstDayCommercializationAny();
    }

    public static boolean isProfileSeeEnabled() {
        return isProfileSeeExp1() || isProfileSeeExp2();
    }

    public static boolean isProfileSeeExp1() {
        return "exp1".equals(ConfigStore.getGroupHeaderOverride("REV_profile_see"));
    }
    public static boolean isProfileSeeExp2() {
        return "exp2".equals(ConfigStore.getGroupHeaderOverride("REV_profile_see"));
    }

    /**
     * On for everyone not registered today. Same-day registrants get it only under first-day
     * commercialization group B.
     */
    public static boolean isDatingBaseEnabled() {
        return !isRegisteredToday() || AppSwitches.isFirstDayCommercializationB();
    }

    /**
     * && binds tighter than ||. B or C block unconditionally. D and E block for age <= 22,
     * non-male, or fewer than 10 logins. F blocks for non-male or age <= 22. G blocks for age <=
     * 22 or fewer than 10 logins.
     */
    public static boolean isAgeGateBlocked() {
        // Fetched before any branch. It is only dereferenced when D–G is active, since B or C
        // short-circuit first.
        UserProfile7 userProfile7 = PutongApp.userSession.sessionManager.getProfile();
        return CarrierCheck.isNew2ReturnB() || CarrierCheck.isNew2ReturnC() || (CarrierCheck.isNew2ReturnD() || CarrierCheck.isNew2ReturnE()) && (userProfile7.age.intValue() <= 22 || Gender.male != userProfile7.gender || (long) PutongApp.userSession.sessionManager.loginCount.get() < 10 )
                || CarrierCheck.isNew2ReturnF() && (Gender.male != userProfile7.gender || userProfile7.age.intValue() <= 22)
                || CarrierCheck.isNew2ReturnG() && (userProfile7.age.intValue() <= 22 || (long) PutongApp.userSession.sessionManager.loginCount.get() < 10);
    }

    /**
     * Membership only, with no profile conditions. It is true in every case where isAgeGateBlocked
     * could be true.
     */
    public static boolean isAnyLimitedGroup() {
        return CarrierCheck.isNew2ReturnB() || CarrierCheck.isNew2ReturnC() || CarrierCheck.isNew2ReturnD() || CarrierCheck.isNew2ReturnE() || CarrierCheck.isNew2ReturnF() || CarrierCheck.isNew2ReturnG();
    }

    /**
     * Tri-state cache. 0 means not yet computed, -1 means false, 1 means true. A null profile
     * caches -1, so a profile loaded later is not checked again until onReset clears the cache. A
     * profile flagged isNewUser() also counts as false here.
     */
    private static boolean isRegisteredToday() {
        if (cachedNewUserState == 0) {
            UserProfile7 profile = PutongApp.userSession.sessionManager.getProfile();
            if (profile == null) {
                cachedNewUserState = -1;
            } else {
                // The day boundary is fixed to Asia/Shanghai, whatever the device zone is. An
                // account created at 23:30 device time can count as today or yesterday depending
                // on the offset.
                cachedNewUserState = profile.isNewUser() || !DateUtils2.isToday((long) profile.createdTime, TimeZone.getTimeZone("Asia/Shanghai"))
                        ? -1 : 1;
            }
        }
        return cachedNewUserState > 0;
    }

    /**
     * isPaidFeatureDisabled returns false, so this evaluates to false without reading either
     * FeatureFlags2 flag.
     */
    public static boolean canUseDatingGated() {
        return isPaidFeatureDisabled() && (!FeatureFlags2.isNewUiFollowerEnabled() || FeatureFlags2.isSeeAndBoostMode());
    }

    public static boolean isGiftFeatureOn() {
        // Any group in gift, multigift_ttb, multigift_one or multgift4 turns the gift feature on.
        return isGiftAnyVariant() || isMultiGiftTtbAny() || isMultiGiftOneAny() || isMultiGift4Any();
    }

    public static boolean isGiftAnyVariant() {
        return isGiftVariant1() || isGiftVariant2();
    }

    public static boolean isGiftVariant1() {
        return "1".equals(ConfigStore.getGroupHeaderOverride("gift"));
    }

    public static boolean isGiftVariant2() {
        return "2".equals(ConfigStore.getGroupHeaderOverride("gift"));
    }

    public static boolean isMultiGiftOne0() {
        return "0".equals(ConfigStore.getGroupHeaderOverride("multigift_one"));
    }

    public static boolean isMultiGiftOne30() {
        return "30".equals(ConfigStore.getGroupHeaderOverride("multigift_one"));
    }

    public static boolean isMultiGiftOneAny() {
        return isMultiGiftOne0() || isMultiGiftOne30();
    }

    public static boolean isMultiGiftTtbAny() {
        return isMultiGiftTtbReturnUser() || isMultiGiftTtbPlatform();
    }

    public static boolean isMultiGiftTtbReturnUser() {
        return "1_return_user".equals(ConfigStore.getGroupHeaderOverride("multigift_ttb"));
    }

    public static boolean isMultiGiftTtbPlatform() {
        return "2_return_platfom".equals(ConfigStore.getGroupHeaderOverride("multigift_ttb"));
    }

    public static boolean isMultiGift4Any() {
        return isMultiGift4Limit6() || isMultiGift4Limit12() || isMultiGift4Limit30();
    }

    public static boolean isMultiGift4Limit6() {
        return "limit6".equals(ConfigStore.getGroupHeaderOverride("multgift4"));
    }

    public static boolean isMultiGift4Limit12() {
        return "limit12".equals(ConfigStore.getGroupHeaderOverride("multgift4"));
    }

    public static boolean isMultiGift4Limit30() {
        return "limit30".equals(ConfigStore.getGroupHeaderOverride("multgift4"));
    }

    public static boolean isMultiGift4Limit12Or30() {
        return isMultiGift4Limit12() || isMultiGift4Limit30();
    }

    public static boolean isServerGiftOn() {
        return isServerGiftOnly();
    }

    public static boolean isServerGiftOrOther() {
        // isServerGiftOn reduces to the premium see picks flag. This widens it to any picks group.
        return isServerGiftOn() || FeatureFlags.isPicksAny();
    }

    public static boolean isServerGiftOnly() {
        return FeatureFlags.isRevPicksSee();
    }

    public static boolean isDynamicProductsEnabled() {
        // Not being in "__control" is enough on its own, so an absent or null group also enables
        // dynamic products. Only an explicit "__control" group needs one of the listed experiments
        // to turn it on.
        return !isDynamicProductsControl() || isAnyLowPriceAndroid() || isLowPriceV5Any() || FeatureFlags.isQuickChat5Enabled()
                || isRedpacketAny() || isSayHi2Any() || isPromoteVipExp4() || isPromoteVipExp5() || isImprovePriceAny()
                || FeatureFlags.isPremiumPicksTab() || FeatureFlags.isPremiumPicksSeeTab() || FeatureFlags.isPremiumPicksSeeIcon()
                || isYearLowAny() || FeatureFlags.isSelectedCardsExp() || isSvipAny() || isBoostProAny();
    }

    public static boolean isDynamicProductsControl() {
        return "__control".equals(ConfigStore.getGroupHeaderOverride("dynamicProductsAndriod"));
    }

    public static boolean isPrivacyMembershipOn() {
        return "1".equals(ConfigStore.getGroupHeaderOverride("REV_privacyMembership")) || isSvipAny();
    }

    public static boolean isRedpacketAny() {
        return isRedpacketCommon() || isRedpacketSee() || isRedpacketNumber();
    }
    public static boolean isRedpacketCommon() {
        return "common".equals(ConfigStore.getGroupHeaderOverride("REV_redpacket02"));
    }
    public static boolean isRedpacketSee() {
        return "see".equals(ConfigStore.getGroupHeaderOverride("REV_redpacket02"));
    }
    public static boolean isRedpacketNumber() {
        return "number".equals(ConfigStore.getGroupHeaderOverride("REV_redpacket02"));
    }

    public static boolean isSwipeLimitV2Any() {
        return isSwipeLimit120() || isSwipeLimit150Or120() || isSwipeLimitLike80();
    }

    public static boolean isSwipeLimit120() {
        return "swipe_120".equals(ConfigStore.getGroupHeaderOverride("swipe_limit_v2"));
    }

    public static boolean isSwipeLimit150Or120() {
        return "swipe_150_or_like_120".equals(ConfigStore.getGroupHeaderOverride("swipe_limit_v2"));
    }

    public static boolean isSwipeLimitLike80() {
        return "like_80".equals(ConfigStore.getGroupHeaderOverride("swipe_limit_v2"));
    }

    public static boolean isSayHiEnabled() {
        return isSayHiEnable() || isSayHi2Any();
    }

    /**
     * Dereferences the profile only after the say-hi check passes, so it needs a loaded profile
     * just in that case.
     */
    public static boolean isSayHiMale() {
        return isSayHiEnabled() && PutongApp.userSession.sessionManager.getProfile().gender == Gender.male;
    }

    public static boolean isSayHiEnable() {
        return "enable".equals(ConfigStore.getGroupHeaderOverride("REV_sayHi"));
    }

    public static boolean isSayHi2Any() {
        return isSayHi2Option1() || isSayHi2Option2();
    }
    public static boolean isSayHi2Option1() {
        return "1".equals(ConfigStore.getGroupHeaderOverride("REV_sayhi2"));
    }
    public static boolean isSayHi2Option2() {
        return "2".equals(ConfigStore.getGroupHeaderOverride("REV_sayhi2"));
    }

    public static boolean isNewUserAny(){
        return isNewUserOne() || isNewUserTwo() || isNewUserThree();
    }
    public static boolean isNewUserTest(){
        return "test".equals(ConfigStore.getGroupHeaderOverride("REV_newuser610"));
    }
    public static boolean isNewUserOneOrTwo() {
        return isNewUserOne() || isNewUserTwo();
    }
    public static boolean isNewUserOne() {
        return "one".equals(ConfigStore.getGroupHeaderOverride("REV_newuser001"));
    }
    public static boolean isNewUserTwo() {
        return "two".equals(ConfigStore.getGroupHeaderOverride("REV_newuser001"));
    }
    public static boolean isNewUserThree() {
        return "three".equals(ConfigStore.getGroupHeaderOverride("REV_newuser001"));
    }
    /**
     * Key priority: REV_newuser001 if in one of its groups, then REV_newuser610 "test", then
     * REV_newuser722. Otherwise REV_newuser001 again, relying on the default inside
     * getGroupValueWithDefault. The other three tip getters repeat this chain and must be kept in
     * step.
     */
    public static String getNewUserTip1() {
        return ConfigStore.getGroupValueWithDefault(
                isNewUserAny() ? "REV_newuser001" : (isNewUserTest() ? "REV_newuser610" : (isNewUser722Any() ? "REV_newuser722" : "REV_newuser001")),
                "TIPS_1");
    }

    public static String getNewUserTip2() {
        return ConfigStore.getGroupValueWithDefault(
                isNewUserAny() ? "REV_newuser001" : (isNewUserTest() ? "REV_newuser610" : (isNewUser722Any() ? "REV_newuser722" : "REV_newuser001")),
                "TIPS_2");
    }

    public static String getNewUserTip3() {
        return ConfigStore.getGroupValueWithDefault(
                isNewUserAny() ? "REV_newuser001" : (isNewUserTest() ? "REV_newuser610" : (isNewUser722Any() ? "REV_newuser722" : "REV_newuser001")),
                "TIPS_3");
    }

    public static String getNewUserTip4() {
        return ConfigStore.getGroupValueWithDefault(isNewUserAny() ? "REV_newuser001" : (isNewUserTest() ? "REV_newuser610" : (isNewUser722Any() ? "REV_newuser722" : "REV_newuser001")), "TIPS_4");
    }

    public static boolean isLetterAny() {
        return isLetterInputFirst() || isLetterSubscribe() || isLetterBuyFirst();
    }
    public static boolean isLetterInputFirst() {
        return "number_inputfirst".equals(ConfigStore.getGroupHeaderOverride("Letter01"));
    }
    public static boolean isLetterSubscribe() {
        return "subscribe".equals(ConfigStore.getGroupHeaderOverride("Letter01"));
    }
    public static boolean isLetterBuyFirst() {
        return "number_buyfirst".equals(ConfigStore.getGroupHeaderOverride("Letter01"));
    }

    public static boolean isMessageSeeAny(){
        return isMessageSeeExp1() || isMessageSeeExp2() || isMessageSeeExp3() || isMessageSeeExp4() || isSvipAny();
    }
    public static boolean isMessageSeeExp1() {
        return "exp1".equals(ConfigStore.getGroupHeaderOverride("REV_message_see3"));
    }
    public static boolean isMessageSeeExp2() {
        return "exp2".equals(ConfigStore.getGroupHeaderOverride("REV_message_see3"));
    }
    public static boolean isMessageSeeExp3() {
        return "exp3".equals(ConfigStore.getGroupHeaderOverride("REV_message_see3"));
    }
    public static boolean isMessageSeeExp4() {
        return "exp4".equals(ConfigStore.getGroupHeaderOverride("REV_message_see3"));
    }

    public static boolean isSuperlikeRenewA() {
        return "a".equals(ConfigStore.getGroupHeaderOverride("REV_superlike_renew"));
    }

    public static boolean isSeelistRemainOld() {
        return "remain_old_suggestion".equals(ConfigStore.getGroupHeaderOverride("REV_seelist_suggest_v2"));
    }
    public static boolean isSeelistDeleteOld() {
        return "delete_old_suggestion".equals(ConfigStore.getGroupHeaderOverride("REV_seelist_suggest_v2"));
    }
    public static boolean isSeelistSuggestAny() {
        // The special recommend switch enables suggestions even with no REV_seelist_suggest_v2
        // group.
        return isSeelistRemainOld() || isSeelistDeleteOld() || AppSwitches.isSpecialRecommendEnabled();
    }
    public static int getSeelistInsertThreshold() {
        // Default 15 when the group supplies no INSERT_THRESHOLD.
        return ConfigStore.getIntGroupOverride("REV_seelist_suggest_v2", "INSERT_THRESHOLD", 15);
    }
    public static int getSeelistInsertProbability() {
        // Default 5 when the group supplies no INSERT_PROBABILITY.
        return ConfigStore.getIntGroupOverride("REV_seelist_suggest_v2", "INSERT_PROBABILITY", 5);
    }
    public static int getSeelistInsertMaxCount() {
        // Default 6 when the group supplies no INSERT_MAX_COUNT.
        return ConfigStore.getIntGroupOverride("REV_seelist_suggest_v2", "INSERT_MAX_COUNT", 6);
    }

    public static boolean isBlurSeepageAnyEnabled() {
        // Any non-empty value in either key counts, including values none of the sidebar or tab
        // predicates below recognise.
        return !TextUtils.isEmpty(ConfigStore.getGroupHeaderOverride("REV_blur_seepage_v2"))
                || !TextUtils.isEmpty(ConfigStore.getGroupHeaderOverride("push_blur_seepage_v2"))
                || FeatureFlags.isPremiumSeeTab();
    }

    public static boolean isBlurSidebarEnabled() {
        return isBlurSidebarTab() || isBlurSidebarLegacy();
    }
    public static boolean isBlurSidebarLegacy() {
        // The push_blur_seepage_v2 key can enable the same layout as REV_blur_seepage_v2. Either
        // source alone is enough.
        return "sidebar".equals(ConfigStore.getGroupHeaderOverride("REV_blur_seepage_v2")) || isPushBlurSidebar();
    }
    public static boolean isBlurTabEnabled() {
        // Also on under the premium see tab flag, which the sidebar variants do not consider.
        return "tab".equals(ConfigStore.getGroupHeaderOverride("REV_blur_seepage_v2")) || isPushBlurTab() || FeatureFlags.isPremiumSeeTab();
    }
    public static boolean isBlurSidebarTab() {
        return "sidebar_tab".equals(ConfigStore.getGroupHeaderOverride("REV_blur_seepage_v2")) || isPushBlurSidebarTab();
    }
    public static boolean isPushBlurSidebar() {
        return "sidebar".equals(ConfigStore.getGroupHeaderOverride("push_blur_seepage_v2"));
    }
    public static boolean isPushBlurTab() {
        return "tab".equals(ConfigStore.getGroupHeaderOverride("push_blur_seepage_v2"));
    }
    public static boolean isPushBlurSidebarTab() {
        return "sidebar_tab".equals(ConfigStore.getGroupHeaderOverride("push_blur_seepage_v2"));
    }

    public static boolean isRewardNewUserTest() {
        return "test".equals(ConfigStore.getGroupHeaderOverride("REV_rewardnewuser"));
    }
    public static int getRewardCardIndex() {
        // Default 15 when the group supplies no CARD_INDEX.
        return ConfigStore.getIntGroupOverride("REV_rewardnewuser", "CARD_INDEX", 15);
    }

    public static boolean isPromoteVipExp1() {
        return "exp1".equals(ConfigStore.getGroupHeaderOverride("REV_promote_vip"));
    }
    public static boolean isPromoteVipExp2() {
        return "exp2".equals(ConfigStore.getGroupHeaderOverride("REV_promote_vip"));
    }
    public static boolean isPromoteVipExp3() {
        return "exp3".equals(ConfigStore.getGroupHeaderOverride("REV_promote_vip"));
    }
    public static boolean isPromoteVipExp4() {
        return "exp4".equals(ConfigStore.getGroupHeaderOverride("REV_promote_vip"));
    }
    public static boolean isPromoteVipExp5() {
        return "exp5".equals(ConfigStore.getGroupHeaderOverride("REV_promote_vip"));
    }

    public static boolean isPluginTest1() {
        return "test1".equals(ConfigStore.getGroupHeaderOverride("REV_plugin"));
    }

    public static boolean isCallToBuySeeUrlPop() {
        return "URL_pop_real".equals(ConfigStore.getGroupHeaderOverride("call2buysee_page"));
    }

    public static boolean isSpecialSuperlikeAny() {
        return isSpecialSuperlikeList() || isSpecialSuperlikeCard();
    }
    public static boolean isSpecialSuperlikeList() {
        return "listUI".equals(ConfigStore.getGroupHeaderOverride("special_superlike"));
    }
    public static boolean isSpecialSuperlikeCard() {
        return "cardUI".equals(ConfigStore.getGroupHeaderOverride("special_superlike"));
    }

    public static boolean isMoneybag01() {
        return "01".equals(ConfigStore.getGroupHeaderOverride("REV_moneybag"));
    }

    public static boolean isFloatAlertAny() {
        return isFloatAlertExp1() || isFloatAlertExp2();
    }
    public static boolean isFloatAlertExp1() {
        return "exp1".equals(ConfigStore.getGroupHeaderOverride("REV_see_float_alert2"));
    }
    public static boolean isFloatAlertExp2() {
        return "exp2".equals(ConfigStore.getGroupHeaderOverride("REV_see_float_alert2"));
    }

    /**
     * Delegates to the SVIP groups only. onStart uses this to decide whether to record the first
     * open time.
     */
    public static boolean isVipAnyPlan() {
        return isSvipAny();
    }

    public static boolean isAdvancedDiscoveryAny() {
        return isAdvancedDiscoveryVip();
    }
    public static boolean isAdvancedOrVip() {
        return isAdvancedDiscoveryAny() || isVipAnyPlan();
    }
    public static boolean isAdvancedVip12OrVip() {
        return isAdvancedDiscoveryVip12() || isVipAnyPlan();
    }
    public static boolean isAdvancedDiscoveryVip12() {
        UserProfile7 profile = PutongApp.userSession.sessionManager.getProfile();
        // Requires the advanced_discovery group and a non-null profile whose vip level is vip12.
        return isAdvancedDiscoveryVip() && profile.vip.level == VipLevel2.vip12;
    }

    public static boolean isVip3or12Any() {
        // Entrance counts here but not in isVip3or12Features, so the two differ only for the
        // entrance group.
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
        return "superlike".equals(ConfigStore.getGroupHeaderOverride("REV_3or12_vip"));
    }
    public static boolean isAdvancedDiscoveryVip() {
        return "advanced_discovery".equals(ConfigStore.getGroupHeaderOverride("REV_3or12_vip"));
    }
    public static boolean isRemarkVip() {
        return "remark".equals(ConfigStore.getGroupHeaderOverride("REV_3or12_vip"));
    }
    public static boolean isEntranceVip() {
        return "entrance".equals(ConfigStore.getGroupHeaderOverride("REV_3or12_vip"));
    }
    public static boolean isVip3or12Control() {
        return "__control".equals(ConfigStore.getGroupHeaderOverride("REV_3or12_vip"));
    }

    public static boolean isImprovePriceAny() {
        return isImproveVip() || isImproveSeeWhoLiked() || isImproveBoth();
    }
    public static boolean isImproveVip() {
        // Case-insensitive, unlike the other group checks, so "VIP" or "Vip" also match.
        return "vip".equalsIgnoreCase(ConfigStore.getGroupHeaderOverride("REV_imporveFirstMonthPrice"));
    }
    public static boolean isImproveSeeWhoLiked() {
        return "seeWhoLikedMe".equalsIgnoreCase(ConfigStore.getGroupHeaderOverride("REV_imporveFirstMonthPrice"));
    }
    public static boolean isImproveBoth() {
        return "both".equalsIgnoreCase(ConfigStore.getGroupHeaderOverride("REV_imporveFirstMonthPrice"));
    }
    public static boolean isLowPriceV5Any() {
        return isLowPriceV5A() || isLowPriceV5B() || isLowPriceV5C();
    }
    public static boolean isLowPriceV5A() {
        return "a".equals(ConfigStore.getGroupHeaderOverride("REV_lowPriceV5"));
    }
    public static boolean isLowPriceV5B() {
        return "b".equals(ConfigStore.getGroupHeaderOverride("REV_lowPriceV5"));
    }
    public static boolean isLowPriceV5C() {
        return "c".equals(ConfigStore.getGroupHeaderOverride("REV_lowPriceV5"));
    }

    public static boolean isFakerPictureAny() {
        // Suppressed under any new UI, even when the user is in a picture group.
        return (isFakerPicture1() || isFakerPicture2()) && !FeatureFlags2.isAnyNewUi() && !FeatureFlags2.isNewUiEnabled();
    }
    public static boolean isFakerPicture1() {
        // Logged-in users are read from the header override. Logged-out users fall back to the
        // group value override, since they may have no header group.
        return PutongApp.accountManager.isLoggedIn() ?
                "picture1".equals(ConfigStore.getGroupHeaderOverride("REV_faker")) :
                "picture1".equals(ConfigStore.getGroupValueOverride("REV_faker"));
    }
    public static boolean isFakerPicture2() {
        return PutongApp.accountManager.isLoggedIn() ?
                "picture2".equals(ConfigStore.getGroupHeaderOverride("REV_faker")) :
                "picture2".equals(ConfigStore.getGroupValueOverride("REV_faker"));
    }

    public static boolean isNewUser722Any() {
        return isNewUser722Homepage() || isNewUser722PicHomepage();
    }
    public static boolean isNewUser722Homepage() {
        return "homepage".equals(ConfigStore.getGroupHeaderOverride("REV_newuser722"));
    }
    public static boolean isNewUser722PicHomepage() {
        return "pichomepage".equals(ConfigStore.getGroupHeaderOverride("REV_newuser722"));
    }

    public static boolean isOnlineSuperlikeAny() {
        return isOnlineSuperlikeA() || isOnlineSuperlikeB();
    }
    public static boolean isOnlineSuperlikeA() {
        return "a".equals(ConfigStore.getGroupHeaderOverride("online_superlike"));
    }
    public static boolean isOnlineSuperlikeB() {
        return "b".equals(ConfigStore.getGroupHeaderOverride("online_superlike"));
    }

    /**
     * True for either icon variant, so callers that need the icon itself must also check
     * isComplainWithIcon.
     */
    public static boolean isComplainAnyIcon() {
        return "withIcon".equals(ConfigStore.getGroupHeaderOverride("REV_seecomplain"))
                || "withoutIcon".equals(ConfigStore.getGroupHeaderOverride("REV_seecomplain"));
    }
    public static boolean isComplainWithIcon() {
        return "withIcon".equals(ConfigStore.getGroupHeaderOverride("REV_seecomplain"));
    }

    public static boolean isYearLowAny() {
        return isYearLowA() || isYearLowB() || isYearLowC() || isYearLowD();
    }
    public static boolean isYearLowA() {
        return "A".equals(ConfigStore.getGroupHeaderOverride("REV_YearLow"));
    }
    public static boolean isYearLowB() {
        return "B".equals(ConfigStore.getGroupHeaderOverride("REV_YearLow"));
    }
    public static boolean isYearLowC() {
        return "C".equals(ConfigStore.getGroupHeaderOverride("REV_YearLow"));
    }
    /**
     * Private: reachable only through isYearLowAny, which adds D to the public A–C checks.
     */
    private static boolean isYearLowD() {
        return "D".equals(ConfigStore.getGroupHeaderOverride("REV_YearLow"));
    }

    /**
     * The full REV_SVIP set. isVipAnyPlan, isPrivacyMembershipOn, isMessageSeeAny and
     * isDynamicProductsEnabled all turn on for any of these groups.
     */
    public static boolean isSvipAny() {
        return isSvip30A() || isSvip30B() || isSvip30C() || isSvip45() || isSvip18NoneVip() || isSvip30NoneVip();
    }
    /**
     * Covers 30A, 30B and 45. 30C is not included here, unlike isSvip30Any.
     */
    public static boolean isSvip30ABOrC45() {
        return isSvip30A() || isSvip30B()|| isSvip45();
    }
    public static boolean isSvip30Any() {
        return isSvip30A() || isSvip30B() || isSvip30C() || isSvip45();
    }
    public static boolean isSvipNoneVipAny() {
        return isSvip18NoneVip() || isSvip30NoneVip();
    }
    public static boolean isSvip30A() {
        return "30A".equals(ConfigStore.getGroupHeaderOverride("REV_SVIP"));
    }
    public static boolean isSvip30B() {
        return "30B".equals(ConfigStore.getGroupHeaderOverride("REV_SVIP"));
    }
    public static boolean isSvip30C() {
        return "30C".equals(ConfigStore.getGroupHeaderOverride("REV_SVIP"));
    }
    public static boolean isSvip45() {
        return "45".equals(ConfigStore.getGroupHeaderOverride("REV_SVIP"));
    }

    public static boolean isSvip18NoneVip() {
        return "18NoneVip".equals(ConfigStore.getGroupHeaderOverride("REV_SVIP"));
    }
    public static boolean isSvip30NoneVip() {
        return "30NoneVip".equals(ConfigStore.getGroupHeaderOverride("REV_SVIP"));
    }

    public static boolean isSeeRedPointControl() {
        return "__control".equals(ConfigStore.getGroupHeaderOverride("see_red_point"));
    }

    public static boolean isLikesNoReminderControl() {
        // Also honours "__control" from the per-user group value when the header override carries
        // something else.
        return "__control".equals(ConfigStore.getGroupHeaderOverride("likes_noreminderall"))
                || "__control".equals(ConfigStore.getUserGroupValue("likes_noreminderall"));
    }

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
        return "exp1".equals(ConfigStore.getGroupHeaderOverride("REV_repay"));
    }
    public static boolean isRepayExp2() {
        return "exp2".equals(ConfigStore.getGroupHeaderOverride("REV_repay"));
    }

    public static boolean isRepayExp3() {
        return "exp3".equals(ConfigStore.getGroupHeaderOverride("REV_repay"));
    }

    public static boolean isChatlistSeeExp1() {
        return "exp1".equals(ConfigStore.getGroupHeaderOverride("REV_chatlist_see"));
    }

    public static boolean isChatlistSeeExp2() {
        return "exp2".equals(ConfigStore.getGroupHeaderOverride("REV_chatlist_see"));
    }

    public static int getChatlistCreateDays() {
        // Default 3 days when the group supplies no CREATE_DAYS.
        return ConfigStore.getIntGroupOverride("REV_chatlist_see", "CREATE_DAYS", 3);
    }

    public static boolean isBoostProAny() {
        return isBoostProA() || isBoostProB() || isBoostProC();
    }
    public static boolean isBoostProA() {
        return "A".equals(ConfigStore.getGroupHeaderOverride("REV_boostPro"));
    }
    public static boolean isBoostProB() {
        return "B".equals(ConfigStore.getGroupHeaderOverride("REV_boostPro"));
    }
    public static boolean isBoostProC() {
        return "C".equals(ConfigStore.getGroupHeaderOverride("REV_boostPro"));
    }
    public static int getBoostProDuration() {
        // Default is one week in milliseconds: 7 * 24 * 60 * 60 * 1000 = 604,800,000, within int
        // range. A 30-day default, 2,592,000,000, would overflow int.
        return ConfigStore.getIntGroupOverride("REV_boostPro", "DURATION", 7 * 24 * 60 * 60 * 1000);
    }
}
