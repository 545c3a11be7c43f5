package app.model;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/**
 * Membership entry points: which membership features the signed-in user holds, and the purchase
 * dialogs that sell them. The purchase types and dialogs themselves are PickCardFactory's, so
 * VipHelper.PurchaseType and VipHelper.vipPurchaseType() are that class's.
 */
public class VipHelper extends PickCardFactory {

    /** The membership privileges a limit or menu entry can point the purchase dialog at. */
    public enum Privilege {
        vip_super_like,
        vip_unlimited_likes,
        vip_undo,
        vip_location,
        see_picks_group,
        see_my_likes,
        vip_my_likes,
        vip_membership_search_gp
    }

    /** The feature a purchase dialog is opened for, as the tracking names it. */
    public enum VipFeature {
        vip_super_like,
        vip_unlimited_likes
    }

    /** The avatar the purchase page shows for each privilege, set just before it opens. */
    static final Map<Privilege, String> avatarUrls = new EnumMap<>(Privilege.class);

    /** The user a super like purchase was started for. */
    static UserProfile7 target;

    /** The see hint shows once a run. */
    static boolean hintShown;

    static UserProfile7 me() {
        return PutongApp.userSession.sessionManager.currentUser();
    }

    /** Who liked me stays locked to a user without a membership. */
    public static boolean isSeeLocked() {
        UserProfile7 me = me();
        return me == null || !me.isVip();
    }

    public static boolean isSeeEnabled() {
        return !isSeeLocked();
    }

    /** False the first time it is asked in a run; after that the hint counts as shown. */
    public static boolean isHintSuppressed() {
        boolean shown = hintShown;
        hintShown = true;
        return shown;
    }

    /** The verified badge shows only while verification is offered. */
    public static boolean isVerificationOn() {
        return AbTestUtils.isVerifyPromptEnabled();
    }

    /** Red packet members see the member wording of the red packet entry. */
    public static boolean isRedPacketVip() {
        UserProfile7 me = me();
        return me != null && me.isVip() && AbTestUtils.isRedPacketEnabled();
    }

    public static PurchaseType entryType() {
        return vipPurchaseType();
    }

    public static PurchaseType currentType() {
        return vipPurchaseType();
    }

    public static void setAvatarUrl(Privilege privilege, String url) {
        avatarUrls.put(privilege, url);
    }

    public static void setTarget(UserProfile7 user) {
        target = user;
    }

    public static void trackFeature(VipFeature feature, UserProfile7 user) {
        PutongApp.tracker.track(true, "vip_feature." + feature.name() + ".click", true,
                "other_uid", user != null ? user.id : "");
    }

    public static void openVip(Act act, String from) {
        showVipDialog(act, from, null);
    }

    /** The premium tier is sold on the same page, which the user's type decides. */
    public static void openSvip(Act act, String from) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act)
                .withType(PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE);
        builder.showFrom = from;
        builder.build().show();
    }

    public static void showVipAlert(Act act, String from) {
        showVipDialog(act, from, null);
    }

    public static void openRedPacketVip(Act act, String from) {
        showLuckyMoneyDialog(act, from);
    }

    public static void openSeePurchase(Act act, String from) {
        showSeeWhoLikesMeDialog(act, from);
    }

    public static void openSuperLike(Act act, String tag, String from, VoidCallback2 handler) {
        showVipSuperLikeDialog(act, tag, from, handler);
    }

    /** A member out of super likes tops them up on the super like page. */
    public static void openTopUp(Act act, String avatarUrl) {
        setAvatarUrl(Privilege.vip_super_like, avatarUrl);
        showVipSuperLikeDialog(act, null, "superLikeLimit", null);
    }

    // The names other screens give the same entry points.

    public static boolean isVip(UserProfile7 user) {
        return user != null && user.isVip();
    }

    public static boolean isVip(PurchaseType type) {
        return isVipType(type);
    }

    public static boolean isLikers(PurchaseType type) {
        return isLikersType(type);
    }

    public static PurchaseType likersType() {
        return seeType();
    }

    public static PurchaseType defaultType() {
        return vipType();
    }

    public static PurchaseType vipPlan() {
        return vipType();
    }

    public static PurchaseType seePlan() {
        return seeType();
    }

    /** The privileges the membership brings, in the order its page lists them. */
    public static ArrayList<CardType> vipPrivileges() {
        return getVipTypes();
    }

    /** What the privilege's card says about it. */
    public static CardModel details(CardType privilege) {
        return buildCard(privilege);
    }

    public static CardModel info(CardType privilege) {
        return buildCard(privilege);
    }

    /** Whether who liked me is sold on its own, as the server last said. */
    public static boolean isLikersEnabled() {
        return isLikersFlag();
    }

    public static void setAvatar(Privilege privilege, String url) {
        setAvatarUrl(privilege, url);
    }

    /** The user a purchase is started for; the page shows the user's first photo for the privilege. */
    public static void attach(Privilege privilege, UserProfile7 user) {
        setTarget(user);
        if (user != null && user.mediaList != null && !user.mediaList.isEmpty()) {
            setAvatarUrl(privilege, user.mediaList.get(0).image().url);
        }
    }

    public static void showSuperLikeStore(Act act, String avatarUrl) {
        openTopUp(act, avatarUrl);
    }

    /** A member out of super likes, at a card: the super like page for the card's user. */
    public static void showSuperLikeStore(Act act, UserProfile7 user, String from, VoidCallback2 handler) {
        setTarget(user);
        showVipSuperLikeDialog(act, null, from, handler);
    }

    /** The membership guide, opened at the privilege the entry stands for. */
    public static void open(Act act, String from, Privilege privilege) {
        VipLauncher.launch(act, vipType(), privilege, false, from);
    }

    /** The privileges of the plain membership, which a member already holds. */
    public static boolean isMembershipPrivilege(CardType privilege) {
        return getVipTypes().contains(privilege);
    }

    /** The privileges of the premium package. */
    public static boolean isSvipPrivilege(CardType privilege) {
        UserProfile7 me = me();
        return PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE.getCardTypes(me == null ? null : me.gender).contains(privilege);
    }

    public static boolean isSvipAvailable() {
        return AbTestUtils.isSvipAny();
    }

    /** When the user's who-liked-me membership ends, in milliseconds; 0 for one never held. */
    public static long likersExpiry() {
        UserProfile7 me = me();
        return me == null ? 0L : me.getVipExpiry(VipLevel.peeper);
    }

    /** The boosts the user has left. */
    public static int boostCount() {
        return getLikesCount();
    }

    /** A boost runs while its expiry is still ahead. */
    public static boolean isBoosting() {
        UserProfile me = PutongApp.userSession.userRepo.getMe();
        return me != null && me.settings != null && me.settings.boost != null
                && (long) me.settings.boost.expiresTime > PutongApp.clock.now();
    }

    /** A low-price membership offer runs for an unpaid user. */
    public static boolean isPromoEnabled() {
        return isVipLowPriceV4Test() || isVipLowPriceV5Test();
    }

    /** The offer is on its last day, shown with its countdown. */
    public static boolean isCountdownDiscount() {
        return isVipCountdownTest();
    }

    /** The offer runs and is not yet on its last day. */
    public static boolean isFirstDiscount() {
        return isVipLowPriceV5BeforeLastDay();
    }

    /** The membership guide at the offer's prices. */
    public static void openDiscount(Act act, String from) {
        VipLauncher.launch(act, vipType(), null, false, from);
    }

    // The privileges pages' lists, checks and icons.

    public static ArrayList<CardType> vipItems() {
        return getVipTypes();
    }

    public static ArrayList<CardType> seeItems() {
        return getLikersTypes();
    }

    public static ArrayList<CardType> boostItems() {
        return getBoostTypes();
    }

    public static ArrayList<CardType> picksItems() {
        return getPicksV3Types();
    }

    public static ArrayList<CardType> seePicksItems() {
        return getSeePicksTypes();
    }

    public static ArrayList<CardType> onlineMatchItems() {
        return getOnlineMatchTicketTypes();
    }

    /** When who liked me ends, in milliseconds; 0 for one never held. */
    public static long seeEndTime() {
        return getLikesTimestamp();
    }

    public static long getSeeExpiry() {
        return getLikesTimestamp();
    }

    public static int getRemainingBoosts() {
        return getLikesCount();
    }

    /** The boosts left, read again each time the settings come. */
    public static Integer boostCount(Settings settings) {
        return getLikesCount();
    }

    /** The who-liked-me row heads its list. */
    public static boolean isHeaderItem(CardType item) {
        return isSeeWhoLikesMe(item);
    }

    /** The likers lists show the membership's status rows. */
    public static boolean isStatusType(PurchaseType type) {
        return isLikersType(type);
    }

    public static int activeVipIconRes() {
        return R.drawable.main_icon_vip_active;
    }

    public static int plainVipIconRes() {
        return R.drawable.ic_badge_vip;
    }

    public static void buy(Act act, PurchaseType type, String source) {
        VipLauncher.launch(act, type, null, false, source);
    }

    /** A boost can be used at once: the user has one left. */
    public static boolean canUseBoost() {
        return getRemainingBoosts() > 0;
    }

    public static String formatCount(long count) {
        return DateUtils2.formatCount((double) count);
    }

    /** The super likes the user has left in the current period. */
    public static int superLikeCount() {
        UsageLimit limit = PutongApp.userSession.usageLimit;
        return limit == null ? 0 : limit.remaining;
    }

    /** Opens the boost purchase; the host's boost views are bound, so a bought boost shows there. */
    public static void purchaseBoost(Act act, BoostHelper helper, LikersHost host, String source) {
        helper.attach(host, false);
        VipLauncher.launch(act, PurchaseType.TYPE_GET_BOOST, null, false, source);
    }

    public static void purchaseSuperLike(Act act, String source) {
        openSuperLike(act, null, source, null);
    }
}
