package app.model;

/**
 * Profile feature switches, read from the user's experiment groups.
 */
public final class FeatureSwitches {

    private FeatureSwitches() {
    }

    public static boolean imprintEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_imprint_enabled"));
    }

    public static boolean verifyBadgeEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_verify_badge_enabled"));
    }

    public static boolean extraViewsEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_extra_views_enabled"));
    }

    public static boolean isVipEntryRestricted() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_vip_entry_restricted"));
    }

    public static boolean isVipEntryEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_vip_entry_enabled"));
    }

    public static boolean isSvipEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_svip_enabled"));
    }

    public static boolean isDiamondVipEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_diamond_vip_enabled"));
    }

    // Keys for the switches below follow the naming of those above.

    public static boolean isFeedEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_feed_enabled"));
    }

    public static boolean isFeedPreview() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_feed_preview"));
    }

    public static boolean isMergeEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_merge_enabled"));
    }

    public static boolean isFeedSyncEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_feed_sync_enabled"));
    }

    public static boolean isLiveUpdateEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_live_update_enabled"));
    }

    public static boolean isCompletionSignalEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_completion_signal_enabled"));
    }

    public static boolean isFlowerGiftEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_flower_gift_enabled"));
    }

    public static boolean isGiftV2Enabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_gift_v_2_enabled"));
    }

    public static boolean isGiftV2Preview() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_gift_v_2_preview"));
    }

    public static boolean isGiftV2Beta() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_gift_v_2_beta"));
    }

    public static boolean isReportCacheEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_report_cache_enabled"));
    }

    public static boolean isPendingFilterEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_pending_filter_enabled"));
    }

    public static boolean isGiftSummaryEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_gift_summary_enabled"));
    }

    public static boolean isQuotaTipLimited() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_quota_tip_limited"));
    }

    public static boolean isMatchRestoreEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_match_restore_enabled"));
    }

    public static boolean isBadgeEntryEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_badge_entry_enabled"));
    }

    public static boolean isFeedWhitelistEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_feed_whitelist_enabled"));
    }

    public static boolean isOn() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_on"));
    }

    public static boolean verifyPromptEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_verify_prompt_enabled"));
    }

    public static boolean isEtiEnabled3() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_eti_enabled_3"));
    }

    public static boolean isSeeLibraryEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_see_library_enabled"));
    }

    public static boolean isSeeLibraryV2Enabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_see_library_v_2_enabled"));
    }

    public static boolean isSeePicksEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_see_picks_enabled"));
    }

    public static boolean isPlacesEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_places_enabled"));
    }

    public static boolean isBadgeOverrideEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_badge_override_enabled"));
    }

    public static boolean isVipStyleEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_vip_style_enabled"));
    }

    public static boolean useNavigation() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_navigation"));
    }

    public static boolean reloadsMembershipOnOpen() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_reloads_membership_on_open"));
    }

    public static boolean showsMembershipInfo() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_membership_info"));
    }

    public static boolean hasAnnouncements() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_announcements"));
    }

    public static boolean isInternational() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_international"));
    }

    public static boolean hasSuperBoost() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_super_boost"));
    }

    public static boolean hasBoostBadge() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_boost_badge"));
    }

    public static boolean hasBoostCountdown() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_boost_countdown"));
    }

    public static boolean hasBoostDiscountCountdown() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_boost_discount_countdown"));
    }

    public static boolean gatesVipIcon() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_vip_icon"));
    }

    public static boolean showsVipIconAlways() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_vip_icon_always"));
    }

    public static boolean usesLargeVipIcon() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_large_vip_icon"));
    }

    public static boolean isPreviewEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_preview_enabled"));
    }

    public static boolean isNewLayoutEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_new_layout_enabled"));
    }

    public static boolean isButtonTestEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_button_test_enabled"));
    }

    public static boolean showMatchBadges() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_match_badges"));
    }

    public static boolean isShareFlowEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_share_flow_enabled"));
    }

    public static boolean isSharePrimary() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_share_primary"));
    }

    public static boolean isShareFallback() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_share_fallback"));
    }

    public static boolean isAvatarVerifyEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_avatar_verify_enabled"));
    }

    public static boolean isCropTipEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_crop_tip_enabled"));
    }

    public static boolean isCuriousBubbleEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_curious_bubble_enabled"));
    }

    public static boolean isDebug() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_debug"));
    }

    public static boolean photoNoticeEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_photo_notice_enabled"));
    }

    public static boolean isQuickCardEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_quick_card_enabled"));
    }

    public static boolean isQuickChatEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_quick_chat_enabled"));
    }

    public static boolean isListUpdatesEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_list_updates_enabled"));
    }

    public static boolean isTabTipEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_tab_tip_enabled"));
    }

    public static boolean isBoostEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_boost_enabled"));
    }

    public static boolean isBoostTipA() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_boost_tip_a"));
    }

    public static boolean isBoostTipB() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_boost_tip_b"));
    }

    public static boolean isBoostBubbleEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_boost_bubble_enabled"));
    }

    public static boolean isMatchEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_match_enabled"));
    }

    public static boolean isTopicEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_topic_enabled"));
    }

    public static boolean isDarkToolbar() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_dark_toolbar"));
    }

    public static boolean isDarkTheme() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_dark_theme"));
    }

    public static boolean whiteTitleEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_white_title_enabled"));
    }

    public static boolean guidePostEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_guide_post_enabled"));
    }

    // The same switches under the other names callers use.

    public static boolean isNewUi() {
        return UiExperiment.isNewUiEnabled();
    }

    public static boolean topicsEnabled() {
        return isTopicEnabled();
    }

    public static boolean hasSvip() {
        return isSvipEnabled();
    }
}
