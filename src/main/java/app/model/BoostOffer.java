package app.model;

/**
 * A boost product on offer with its promotion: the menu shows its discount icon while a discount
 * campaign for a single boost runs (expiresAt in ms).
 */
public final class BoostOffer {
    public ProductType productType;
    public int quantity;
    /** The store product bought for this offer; its id is the purchase item. */
    public Product product;
    public final Promotion promotion = new Promotion();

    public static final class Promotion {
        public final Campaign campaign = new Campaign();
    }

    public static final class Campaign {
        public String type;
        public double expiresAt;
    }
}
