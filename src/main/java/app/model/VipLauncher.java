package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Opens the membership purchase guide for a privilege the user ran into.
 */
public final class VipLauncher {
    private VipLauncher() {
    }

    /**
     * Shows the guide of the purchase type, opened at the privilege's card; useDefaultPrices keeps
     * the standard prices, showFrom names the place for tracking.
     */
    public static void launch(Act act, PickCardFactory.PurchaseType type, VipHelper.Privilege privilege,
            boolean useDefaultPrices, String showFrom) {
        GuideLauncher.showGuide(act, type, cardTypeOf(privilege), useDefaultPrices, showFrom);
    }

    private static PickCardFactory.CardType cardTypeOf(VipHelper.Privilege privilege) {
        if (privilege == null) {
            return null;
        }
        for (PickCardFactory.CardType type : PickCardFactory.CardType.values()) {
            if (type.name().equals(privilege.name())) {
                return type;
            }
        }
        return null;
    }
}
