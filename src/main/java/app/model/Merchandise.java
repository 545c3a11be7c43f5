package app.model;

import java.io.Serializable;

/**
 * A subscription the user holds at Google Play, as the subscription pages pass it on: what it
 * sells and the Play item (its SKU).
 */
public final class Merchandise implements Serializable {
    public ProductType productCategory;
    public Item item;

    public Merchandise(ProductType productCategory, String skuId) {
        this.productCategory = productCategory;
        this.item = new Item();
        this.item.sku = new Sku();
        this.item.sku.id = skuId;
    }

    /** The Play item of the subscription. */
    public static final class Item implements Serializable {
        public Sku sku;
    }

    /** A Play SKU, by its id. */
    public static final class Sku implements Serializable {
        public String id;
    }
}
