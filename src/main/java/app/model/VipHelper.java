package app.model;

import com.p1.mobile.android.app.Act;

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
        see_picks_group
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
}
