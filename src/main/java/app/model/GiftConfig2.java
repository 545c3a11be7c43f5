/*
 * Holds the gift feature's per-account stored flags and timestamps, plus read-only views of the
 * user session's gift repository, wallet and remote configs. The stored values live on one lazily
 * created instance. Its preference keys carry the user id that is current when the instance is
 * built, and release drops the instance so the next getInstance builds keys for whoever is logged
 * in then. Many static readers pick the gift type from the multi-gift A/B tests, ask the
 * repository settings for that type's config, and fall back to a string resource or a fixed number
 * when the config or field is missing. The counter readers return 0 while the repository holds no
 * flower state.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.text.TextUtils;

import java.util.List;

public class GiftConfig2 {

    /**
     * Volatile so that an instance built on one thread is fully visible to others. getInstance
     * reads it into a local, so its null check and its return use the same value.
     */
    private static volatile GiftConfig2 sInstance;
    /**
     * Each key ends with the account's user id, so every account keeps its own value. The id is
     * read when the instance is constructed, not on each access. A timestamp default of 0L means
     * the event has not been recorded for this account.
     */
    public LongPreference lastShowRankingBubble =
            new LongPreference("last_show_ranking_bubble_" + PutongApp.account.getUserId(), 0L);
    public LongPreference lastResetNewGiftMatch =
            new LongPreference("last_reset_new_gift_match_" + PutongApp.account.getUserId(), 0L);
    public LongPreference lastShowRedPacketPage =
            new LongPreference("last_show_red_packet_page_" + PutongApp.account.getUserId(), 0L);
    public LongPreference lastShowGiftGuideTime =
            new LongPreference("last_show_gift_guide_time_in_home_card_" + PutongApp.account.getUserId(), 0L);
    public BooleanPreference allowAutoSendGift = new BooleanPreference(
            "allow_auto_send_gift_in_one_session_" + PutongApp.account.getUserId(), true);

    /** When the app was first installed and first launched (0 until recorded). */
    public LongPreference installTime =
            new LongPreference("install_time_" + PutongApp.account.getUserId(), 0L);
    public LongPreference launchTime =
            new LongPreference("launch_time_" + PutongApp.account.getUserId(), 0L);
    /** When the home card last showed the gift tip, and when the gift page was last viewed. */
    public LongPreference lastTipTime =
            new LongPreference("last_show_gift_tip_time_" + PutongApp.account.getUserId(), 0L);
    public LongPreference lastViewedAt =
            new LongPreference("last_view_gift_page_time_" + PutongApp.account.getUserId(), 0L);
    public BooleanPreference superCrushTipEnabled = new BooleanPreference(
            "super_crush_gift_tip_enabled_" + PutongApp.account.getUserId(), true);
    /** Set once the settings page has turned automatic gift sending on, so its guide is not shown again. */
    public BooleanPreference guideShown = new BooleanPreference(
            "auto_gift_guide_shown_" + PutongApp.account.getUserId(), false);
    /** Set once the user has confirmed automatic gift sending. */
    public BooleanPreference autoGiftConfirmed = new BooleanPreference(
            "auto_gift_confirmed_" + PutongApp.account.getUserId(), false);

    /**
     * Private, so getInstance is the only way an instance comes into being, and the preference
     * fields are built then.
     */
    private GiftConfig2() {
    }

    /**
     * Double-checked locking. The unlocked check skips the monitor once an instance exists. The
     * second check inside the lock stops two threads that both saw null from each building an
     * instance. The instance is published to sInstance only after construction.
     */
    public static GiftConfig2 getInstance() {
        GiftConfig2 instance = sInstance;
        if (instance == null) {
            synchronized (GiftConfig2.class) {
                instance = sInstance;
                if (instance == null) {
                    instance = new GiftConfig2();
                    sInstance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Callers still holding the old instance keep its old user-keyed preferences. Only a later
     * getInstance call reads the user id again.
     */
    public static void release() {
        sInstance = null;
    }

    /**
     * Each flower reader fetches the repository's current flower state on every call, with no
     * caching. Before any state arrives, it returns 0 instead of touching the null state.
     */
    public static double getTotalScore() {
        FlowerState state = PutongApp.userSession.giftRepository.getFlowerState();
        return state == null ? 0 : state.flower.revenue;
    }

    public static int getRoundGiftCount() {
        FlowerState state = PutongApp.userSession.giftRepository.getFlowerState();
        return state == null ? 0 : state.flower.received;
    }

    public static int getFlowerCount() {
        FlowerState state = PutongApp.userSession.giftRepository.getFlowerState();
        return state == null ? 0 : state.flower.given;
    }

    public static int getRewardCount() {
        FlowerState state = PutongApp.userSession.giftRepository.getFlowerState();
        return state == null ? 0 : state.flower.remaining;
    }

    /**
     * Despite the name, this reads flower.givenLimit from the flower state. The wallet's coins are
     * read by getBalance.
     */
    public static int getCoinCount() {
        FlowerState state = PutongApp.userSession.giftRepository.getFlowerState();
        return state == null ? 0 : state.flower.givenLimit;
    }

    /**
     * Sums newGiftMatching across all counters. For example, counters of 2, 0 and 3 give 5. An
     * empty counter list gives 0.
     */
    public static int getTotalGiftValue() {
        FlowerState giftFlowerState = PutongApp.userSession.giftRepository.getFlowerState();
        if (giftFlowerState == null) {
            return 0;
        }
        int totalValue = 0;
        for (GiftItemStats count : giftFlowerState.counters) {
            totalValue += count.newGiftMatching;
        }
        return totalValue;
    }

    /**
     * Under any gift variant the count is the single flower.pending value. Otherwise it is the sum
     * of pending over the per-item counters, for example 1 + 4 = 5. Both paths give 0 without a
     * flower state.
     */
    public static int getTotalGiftCount() {
        if (AbTestUtils.isGiftAnyVariant()) {
            FlowerState giftFlowerState = PutongApp.userSession.giftRepository.getFlowerState();
            return giftFlowerState == null ? 0 : giftFlowerState.flower.pending;
        }
        FlowerState giftFlowerState = PutongApp.userSession.giftRepository.getFlowerState();
        if (giftFlowerState == null) {
            return 0;
        }
        int count = 0;
        for (GiftItemStats b : giftFlowerState.counters) {
            count += b.pending;
        }
        return count;
    }

    /**
     * GiftIdPredicate picks the first counter whose giftItemId equals itemId. Its remaining value
     * is returned, and both a missing state and a missing counter give 0.
     */
    public static int getGiftCountById(int itemId) {
        FlowerState giftFlowerState = PutongApp.userSession.giftRepository.getFlowerState();
        GiftItemStats counter = giftFlowerState == null ? null
                : CollectionUtils.findFirst(giftFlowerState.counters, new GiftIdPredicate(itemId));
        return counter == null ? 0 : counter.remaining;
    }

    /**
     * All three A/B checks must agree. The feature flag must be on, and neither the disabled nor
     * the hidden variant may be active. The && chain stops at the first failing check.
     */
    public static boolean isGiftEnabled() {
        return AbTestUtils.isGiftFeatureOn()
                && !AbTestUtils.isGiftDisabledVariant()
                && !AbTestUtils.isGiftHiddenVariant();
    }

    /**
     * The profile itself must be non-null. A profile without chat info counts as not blocked.
     */
    public static boolean isBlocked(UserProfile7 profile) {
        return profile.chatInfo != null && profile.chatInfo.state == ChatState.blocked;
    }

    /**
     * These four pass straight through to the repository settings, so each call reflects the
     * settings as they are at that moment.
     */
    public static boolean isPageEnabled() {
        return PutongApp.userSession.giftRepository.settings.isPageEnabled();
    }

    public static boolean isInList(List<String> list) {
        return PutongApp.userSession.giftRepository.settings.isInList(list);
    }

    public static boolean isFeatureOn() {
        return PutongApp.userSession.giftRepository.settings.isFeatureOn();
    }

    public static boolean isSecondFeatureOn() {
        return PutongApp.userSession.giftRepository.settings.isSecondFeatureOn();
    }

    public static int getFirstGiftMinCount() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        return config == null ? 999 : config.maxNumOneTime;
    }

    /**
     * Same type choice as above. Without a config the daily limit falls back to 1_000_000, so
     * sending is effectively unlimited.
     */
    public static int getMaxGiftCount() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        return config == null ? 1_000_000 : config.maxNumOneDay;
    }

    /**
     * The multi-gift-4 test reads the repository's givenList. Every other case reads the current
     * value held by listSubject. The first item the id matcher accepts is returned.
     */
    public static GiftItem2 getGiftItemById(int giftId) {
        GiftRepository repository = PutongApp.userSession.giftRepository;
        List<GiftItem2> data;
        if (AbTestUtils.isMultiGift4()) {
            data = repository.givenList;
        } else {
            Object value = repository.listSubject.getValue();
            data = (List<GiftItem2>) (value);
        }
        return CollectionUtils.findFirst(data, new ItemDetailMapper(giftId));
    }

    /**
     * Both this and the by-name lookup search receivedList, not the list getGiftItemById uses.
     */
    public static GiftItem2 getGiftItemByIdInPool(int giftId) {
        return CollectionUtils.findFirst(
                PutongApp.userSession.giftRepository.receivedList,
                new ItemMapper7(giftId));
    }

    public static GiftItem2 getGiftItemByName(String name) {
        return CollectionUtils.findFirst(
                PutongApp.userSession.giftRepository.receivedList,
                new ProfileFunction(name));
    }

    /** The tests of the lookups above: an item matches by its id, or by its name. */
    public static Boolean getItemDetailById(int giftId, GiftItem2 item) {
        return item.id == giftId;
    }

    public static Boolean getItemById(int giftId, GiftItem2 item) {
        return item.id == giftId;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null name matches an item whose name is
     * also null.
     */
    public static Boolean getGiftDescFor(String name, GiftItem2 item) {
        return TextUtils.equals(item.name, name);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a blank server name also falls back to the
     * resource label.
     */
    public static String getGiftName() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        String name = config == null ? null : config.name;
        return TextUtils.isEmpty(name) ? PutongApp.context.getString(R.string.chat_label_gift_name) : name;
    }

    /**
     * Takes the gift type from the caller. getDefaultGiftDesc does the same lookup with the
     * current type.
     */
    public static String getGiftDesc(GiftType type) {
        GiftInfo config = PutongApp.userSession.giftRepository.settings.getInviteConfig(type);
        String desc = config == null ? null : config.unitName;
        return TextUtils.isEmpty(desc) ? PutongApp.context.getString(R.string.chat_label_gift_desc) : desc;
    }

    /**
     * The image readers return the Android entry of one icon field of the current type's config,
     * or null when there is no config, so callers must handle a null URL.
     */
    public static String getGiftImageUrl() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        return config == null ? null : config.cover.android;
    }

    public static String getGiftGifUrl() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        return config == null ? null : config.homeSendBtnIcon.android;
    }

    public static String getGiftSvgaUrl() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        return config == null ? null : config.messageSendBtnIcon.android;
    }

    public static String getGiftLottieUrl() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        return config == null ? null : config.guideIcon.android;
    }

    public static String getGiftActionText() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        String actionText = config == null ? null : config.guideTitle;
        return TextUtils.isEmpty(actionText) ? PutongApp.context.getString(R.string.chat_label_gift_name) : actionText;
    }

    /**
     * Each text reader from here on follows the same order. It uses the server text for the
     * current type first. If that text is missing or empty, it uses a resource, choosing the first
     * of two resources under any gift variant and the second otherwise.
     */
    public static String getGiftSendText() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        String text = config == null ? null : config.guideSubtitle;
        if (TextUtils.isEmpty(text)) {
            text = AbTestUtils.isGiftAnyVariant() ?
                    PutongApp.context.getString(R.string.chat_label_gift_send_tip)
                    : PutongApp.context.getString(R.string.chat_label_gift_send_tip2);
        }
        return text;
    }

    public static String getGiftSendButtonText() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        String text = config == null ? null : config.purchaseTitle;
        if (TextUtils.isEmpty(text)) {
            text = AbTestUtils.isGiftAnyVariant() ?
                    PutongApp.context.getString(R.string.chat_label_gift_send_button_tip)
                    : PutongApp.context.getString(R.string.chat_label_gift_send_button_tip2);
        }
        return text;
    }

    public static String getGiftTipText() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        String text = config == null ? null : config.purchaseSubtitle;
        if (TextUtils.isEmpty(text)) {
            text = AbTestUtils.isGiftAnyVariant() ?
                    PutongApp.context.getString(R.string.chat_label_gift_tip)
                    : PutongApp.context.getString(R.string.chat_label_gift_tip2);
        }
        return text;
    }

    public static String getGiftPanelText() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        String text = config == null ? null : config.firstGivenPopupLine1;
        if (TextUtils.isEmpty(text)) {
            text = AbTestUtils.isGiftAnyVariant() ?
                    PutongApp.context.getString(R.string.chat_label_gift_panel_tip3)
                    : PutongApp.context.getString(R.string.chat_label_gift_panel_tip4);
        }
        return text;
    }

    public static String getGiftPopupText() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        String text = config == null ? null : config.firstGivenPopupLine2;
        if (TextUtils.isEmpty(text)) {
            text = AbTestUtils.isGiftAnyVariant() ?
                    PutongApp.context.getString(R.string.chat_label_gift_receive_tip5)
                    : PutongApp.context.getString(R.string.chat_label_gift_receive_tip6);
        }
        return text;
    }

    public static String getGiftHintText() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        String text = config == null ? null : config.firstReceivePopupLine1;
        if (TextUtils.isEmpty(text)) {
            text = AbTestUtils.isGiftAnyVariant() ?
                    PutongApp.context.getString(R.string.chat_label_gift_receive_tip)
                    : PutongApp.context.getString(R.string.chat_label_gift_receive_tip2);
        }
        return text;
    }

    public static String getGiftRecommendText() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        String text = config == null ? null : config.firstReceivePopupLine2;
        if (TextUtils.isEmpty(text)) {
            text = AbTestUtils.isGiftAnyVariant() ?
                    PutongApp.context.getString(R.string.chat_label_gift_receive_tip3)
                    : PutongApp.context.getString(R.string.chat_label_gift_receive_tip4);
        }
        return text;
    }

    public static String getGiftCoverUrl() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(
                        AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                                ? GiftType.multipleGift : GiftType.flower);
        return config == null ? null : config.givenBarIcon.android;
    }

    public static String getGiftBannerUrl() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(
                        AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                                ? GiftType.multipleGift : GiftType.flower);
        return config == null ? null : config.receivedBarIcon.android;
    }

    public static String getGiftPreviewUrl() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(
                        AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                                ? GiftType.multipleGift : GiftType.flower);
        return config == null ? null : config.matchIcon.android;
    }

    /** The card's super crush is the gift sent from the suggested users, so it follows that entry's switch. */
    public final boolean isSuperCrushGiftOn() {
        return isFeatureOn();
    }

    /**
     * The id of the gift the card sends: the first listed gift of the current gift type, as text;
     * empty while the list holds none.
     */
    public final String getSuperCrushGiftId() {
        List<GiftItem2> items = PutongApp.userSession.giftRepository.listSubject.getValue();
        if (items != null) {
            // Items are matched by comparing their giftType string with the enum constant's name.
            // Under the multi-gift tests only an item whose giftType is "multipleGift" qualifies.
            String type = getGiftType().name();
            for (GiftItem2 item : items) {
                if (item != null && TextUtils.equals(item.giftType, type)) {
                    return String.valueOf(item.id);
                }
            }
        }
        return "";
    }

    /** The listed gift of the id (as getSuperCrushGiftId gives it), or null. */
    public final GiftItem2 findGift(String id) {
        // The id comes back as text from getSuperCrushGiftId. For "12" this looks up item 12. For
        // the "" given when no gift is listed, parseInt throws, and the result is null.
        try {
            return getGiftItemById(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** How many of the gift the user still holds. */
    public final int getOwnedCount(int giftId) {
        // Reads the remaining field of that gift's counter, giving 0 when no counter or flower
        // state exists.
        return getGiftCountById(giftId);
    }

    /** Whether the other user's app takes gifts: its version is at least this app's version. */
    public final boolean supportsVersion(String appVersion) {
        // For example, a peer on "5.10.0" against this app's "5.9" compares positive and passes.
        // An equal version compares 0 and also passes.
        return compareVersions(appVersion, PutongApp.VERSION_NAME) >= 0;
    }

    /**
     * Compares dotted version names part by part as numbers ("5.10" is above "5.9"); a missing or
     * non-numeric part counts as 0, so a missing version is the lowest.
     */
    public static int compareVersions(String first, String second) {
        // A null version becomes an empty array, so every one of its parts reads as 0.
        String[] a = first == null ? new String[0] : first.split("\\.");
        String[] b = second == null ? new String[0] : second.split("\\.");
        // Runs to the longer length, so "5.1" and "5.1.0" compare equal. Their third parts are 0
        // and 0.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Integer.compare(versionPart(a, i), versionPart(b, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        try {
            // The regex drops everything from the first non-digit on, so "10-beta" reads as 10. A
            // part that starts with a non-digit, or an empty part, leaves "", and parseInt's
            // exception turns it into 0.
            return Integer.parseInt(parts[index].replaceAll("[^0-9].*$", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * This is the same test every config reader above repeats inline. Changing the rule here alone
     * leaves those readers choosing by the old rule.
     */
    public static GiftType getGiftType() {
        return AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                ? GiftType.multipleGift : GiftType.flower;
    }

    /**
     * Every red-packet text reader reads the settings' current configs the same way. A missing
     * value, configs or redPacketsConfig, or empty text, all give the resource default.
     */
    public static String getMatchTitle() {
        UserConfigs configs = PutongApp.userSession.giftRepository.settings.currentConfigs();
        RedPacketEntranceConfig entranceConfig = configs == null ? null : configs.redPacketsConfig;
        String moveText = entranceConfig == null ? null : entranceConfig.redPacketBlessing;
        return TextUtils.isEmpty(moveText) ? PutongApp.context.getString(R.string.chat_label_move_game_title_1) : moveText;
    }

    public static String getMatchSubtitle() {
        UserConfigs configs = PutongApp.userSession.giftRepository.settings.currentConfigs();
        RedPacketEntranceConfig entranceConfig = configs == null ? null : configs.redPacketsConfig;
        String moveText = entranceConfig == null ? null : entranceConfig.redPacketStatusSendingTitle0;
        return TextUtils.isEmpty(moveText) ? PutongApp.context.getString(R.string.chat_label_move_game_sub) : moveText;
    }

    public static String getMatchButtonText() {
        UserConfigs configs = PutongApp.userSession.giftRepository.settings.currentConfigs();
        RedPacketEntranceConfig entranceConfig = configs == null ? null : configs.redPacketsConfig;
        String moveText = entranceConfig == null ? null : entranceConfig.redPacketStatusSendingSubtitle0;
        return TextUtils.isEmpty(moveText) ? PutongApp.context.getString(R.string.chat_label_move_game_button) : moveText;
    }

    public static String getMatchHint(String limit) {
        UserConfigs configs = PutongApp.userSession.giftRepository.settings.currentConfigs();
        RedPacketEntranceConfig entranceConfig = configs == null ? null : configs.redPacketsConfig;
        String moveText = entranceConfig == null ? null : entranceConfig.redPacketStatusSendingTitle1;
        // The server text is filled with limit through DateUtils2.formatTemplate. The resource
        // fallback receives limit as its format argument instead.
        return TextUtils.isEmpty(moveText) ? PutongApp.context.getString(R.string.chat_label_move_game_hint, limit)
                : DateUtils2.formatTemplate(moveText, limit);
    }

    public static String getMatchTip() {
        UserConfigs configs = PutongApp.userSession.giftRepository.settings.currentConfigs();
        RedPacketEntranceConfig entranceConfig = configs == null ? null : configs.redPacketsConfig;
        String moveText = entranceConfig == null ? null : entranceConfig.redPacketStatusSendingSubtitle1Female;
        return TextUtils.isEmpty(moveText) ? PutongApp.context.getString(R.string.chat_label_move_game_tip1) : moveText;
    }

    public static String getMatchEmptyTip() {
        UserConfigs configs = PutongApp.userSession.giftRepository.settings.currentConfigs();
        RedPacketEntranceConfig entranceConfig = configs == null ? null : configs.redPacketsConfig;
        String moveText = entranceConfig == null ? null : entranceConfig.redPacketStatusSendingSubtitle1Male;
        return TextUtils.isEmpty(moveText) ? PutongApp.context.getString(R.string.chat_label_move_game_tip1) : moveText;
    }

    public static String getMatchFailTip() {
        UserConfigs configs = PutongApp.userSession.giftRepository.settings.currentConfigs();
        RedPacketEntranceConfig entranceConfig = configs == null ? null : configs.redPacketsConfig;
        String moveText = entranceConfig == null ? null : entranceConfig.redPacketStatusCompleteTitle;
        return TextUtils.isEmpty(moveText) ? PutongApp.context.getString(R.string.chat_moves_game_football_match_nothing_for_list)
                : moveText;
    }

    public static String getOnlineMatchTip(Gender type, Gender2 gender) {
        UserConfigs configs = PutongApp.userSession.giftRepository.settings.currentConfigs();
        RedPacketEntranceConfig entranceConfig = configs == null ? null : configs.redPacketsConfig;
        String moveText = entranceConfig == null ? null : entranceConfig.redPacketStatusCompleteSubtitle;
        // Without server text, one of two fixed Chinese words is put into the built-in template.
        // Which word is used depends on NearbyCounter.isOppositeGender for the two genders.
        return TextUtils.isEmpty(moveText) ? String.format("和在线%s配对聊天",
                NearbyCounter.isOppositeGender(type, gender) ? "女生" : "男生") : moveText;
    }

    public static void showMatchDialog(ZoomLayout target) {
        UserConfigs configs = PutongApp.userSession.giftRepository.settings.currentConfigs();
        RedPacketEntranceConfig entranceConfig = configs == null ? null : configs.redPacketsConfig;
        String moveIcon = entranceConfig == null ? null : entranceConfig.redPacketsEntranceIcon;
        // An empty or missing icon URL loads the bundled entrance drawable into target. Otherwise
        // the remote icon is loaded.
        if (TextUtils.isEmpty(moveIcon)) {
            PutongApp.imageLoader.loadResourceImage(target, R.drawable.chat_move_entrance, true);
        } else {
            PutongApp.imageLoader.loadImage(target, moveIcon);

        }
    }

    /**
     * Without a room state, limit is null, which fails the red-packet branch of canShowGiftGuide.
     */
    public static boolean shouldShowGiftGuide() {
        RateLimit3 limit = PutongApp.userSession.roomState == null ?
                null : PutongApp.userSession.roomState.rateLimit;
        return canShowGiftGuide(limit);
    }

    public static boolean canShowGiftGuide(RateLimit3 limit) {
        // The settings gate comes first. After it, a current profile is required before either
        // timing rule runs.
        if (!PutongApp.userSession.giftRepository.settings.shouldShowGiftGuide())
            return false;
        else {
            UserProfile7 profile = PutongApp.userSession.sessionManager.getCurrentProfile();
            if (profile == null) {
                return false;
            }

            if (AbTestUtils.isRedpacketSee()) {
                // Under the red-packet test the guide needs a rate limit with at least one
                // remaining show. For example, remaining 0 blocks it.
                return limit != null && limit.remaining > 0;
            } else {
                // Otherwise the profile's creation time must fall within the window of 1 that
                // DateUtils2.isWithin measures from the clock's current time.
                return DateUtils2.isWithin(PutongApp.clock.now(), (long) profile.createdTime, 1);
            }
        }
    }

    public static String getMatchIcon() {
        UserConfigs configs = PutongApp.userSession.giftRepository.settings.currentConfigs();
        GiftConfig giftConfig = configs == null ? null : configs.giftConfig;
        return giftConfig == null ? null : giftConfig.autoGivenGiftType;
    }

    public static String getRandomMatchTip() {
        UserConfigs configs = PutongApp.userSession.giftRepository.settings.currentConfigs();
        GiftConfig giftConfig = configs == null ? null : configs.giftConfig;
        List<String> textList = giftConfig == null ? null : giftConfig.aboveGivenGiftIconTextList;
        if (!CollectionUtils.isNullOrEmpty(textList)) {
            // Math.random is in [0, 1), so the truncated index stays within 0 to size - 1. For
            // example, with 3 texts, 0.99 × 3 = 2.97 gives index 2.
            return textList.get((int) (Math.random() * textList.size()));
        } else {
            // A fixed Chinese fallback is used when the configs hold no text list or the list is
            // empty.
            return "送礼物配对更快";
        }
    }

    public static String getDefaultGiftDesc() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings
                .getInviteConfig(AbTestUtils.isMultiGiftTtb() || AbTestUtils.isMultiGiftOne() || AbTestUtils.isMultiGift4()
                        ? GiftType.multipleGift : GiftType.flower);
        String desc = config == null ? null : config.unitName;
        return TextUtils.isEmpty(desc) ? PutongApp.context.getString(R.string.chat_label_gift_desc) : desc;
    }

    // The same values under the other names the gift screens call them by.

    public static String getTipText() {
        return getGiftTipText();
    }

    /** How many gifts one may send at one time. */
    public static int getSendLimit() {
        return getFirstGiftMinCount();
    }

    /** How many gifts one may send in a day. */
    public static int getMaxGiftsPerUser() {
        return getMaxGiftCount();
    }

    public static GiftItem2 GiftItemByName(String name) {
        return getGiftItemByName(name);
    }

    public static GiftItem2 GiftItemByIdInPool(int giftId) {
        return getGiftItemByIdInPool(giftId);
    }

    /** The gifts received, as the flower state counts them. */
    public static int getReceivedCount() {
        return getRoundGiftCount();
    }

    /**
     * This chain ends at getRoundGiftCount, which reads flower.received.
     */
    public static int receivedCount() {
        return getReceivedCount();
    }

    /** The new matches made through gifts, summed over the gift counters. */
    public static int givenMatchCount() {
        return getTotalGiftValue();
    }

    /** The gifts one may still send. */
    public static int getRemainingGifts() {
        return getRewardCount();
    }

    /** The coins in the wallet as last fetched; 0 before the first fetch. */
    public static int getBalance() {
        WalletInfo wallet = PutongApp.userSession.walletStore.getWallet();
        // The wallet's coins value is narrowed to int by the cast.
        return wallet == null ? 0 : (int) wallet.coins;
    }

    /** The unit the current gift type is counted in, or "" without a config. */
    public static String getCurrencyUnit() {
        GiftInfo config = PutongApp.userSession.giftRepository.settings.getInviteConfig(getGiftType());
        // Unlike getGiftDesc, a missing config or unit gives "" instead of a resource default.
        return config == null || config.unitName == null ? "" : config.unitName;
    }

    public static boolean isAutoGiftEnabled() {
        // Each call goes through getInstance, so it reads the current account's preference.
        // Boolean.TRUE.equals turns a null value into false, while the stored default is true.
        return Boolean.TRUE.equals(getInstance().allowAutoSendGift.get());
    }
}
