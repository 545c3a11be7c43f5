package app.model;

/**
 * What opened a purchase sheet: the purchase type, the price card it is for, whether the default
 * prices apply, and the avatar of the user it was opened on.
 */
public final class PurchaseTrigger {
    public final PickCardFactory.PurchaseType purchaseType;
    public final PickCardFactory.CardType cardType;
    public final boolean useDefaultPrices;
    public final ImageInfo.ImageUrl avatar;

    public PurchaseTrigger(PickCardFactory.PurchaseType purchaseType, PickCardFactory.CardType cardType,
                           boolean useDefaultPrices, ImageInfo.ImageUrl avatar) {
        this.purchaseType = purchaseType;
        this.cardType = cardType;
        this.useDefaultPrices = useDefaultPrices;
        this.avatar = avatar;
    }
}
