package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the triggers a purchase sheet is opened with.
 */
public final class PurchaseTriggers {

    private PurchaseTriggers() {
    }

    public static List<PurchaseTrigger> build(PickCardFactory.PurchaseType purchaseType, PickCardFactory.CardType cardType,
                                              boolean useDefaultPrices, ImageInfo.ImageUrl avatar) {
        List<PurchaseTrigger> triggers = new ArrayList<>();
        triggers.add(new PurchaseTrigger(purchaseType, cardType, useDefaultPrices, avatar));
        return triggers;
    }
}
