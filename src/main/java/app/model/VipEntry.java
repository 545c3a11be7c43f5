package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The profile page's ways into the VIP purchase: the purchase dialog for a price option, and the
 * user the purchase is made for.
 */
public final class VipEntry {

    /** The user a VIP purchase opened from a profile is made for; null when none is set. */
    public static UserProfile7 targetUser;

    private VipEntry() {
    }

    /** Opens the VIP purchase with the given price option, tagged with where it was opened from. */
    public static void openPurchase(Act act, String showFrom, PickCardFactory.CardType priceOption) {
        GuideLauncher.showGuide(act, PickCardFactory.PurchaseType.TYPE_GET_VIP, priceOption, true, showFrom);
    }

    /** The VIP page, the same purchase as openPurchase. */
    public static void openVipPage(Act act, String showFrom, PickCardFactory.CardType priceOption) {
        openPurchase(act, showFrom, priceOption);
    }

    public static void setTargetUser(UserProfile7 user) {
        targetUser = user;
    }

    /** Saying hi with a letter is a membership privilege: without VIP it stays locked. */
    public static boolean isSayHiLocked() {
        return !UserSession.isVip();
    }
}
