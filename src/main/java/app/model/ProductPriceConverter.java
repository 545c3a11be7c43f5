/*
 * For a Purchase, finds the first ProductDetails in the held list whose productId equals
 * BillingUtils.getSkuTitle of the purchase. It returns a copy whose price fields are rewritten
 * from that listing. The base price is set from micros, and the other prices are scaled by the
 * ratio of new to old base price. When nothing matches, the purchase comes back as it was.
 */
package app.model;

import java.util.List;

import app.model.dWL;

final class ProductPriceConverter implements dWL {
    private final List productList;

    @Override
    public final Object ˋᶥ(Object purchaseObj) {
        List productList = this.productList;
        Purchase purchase = (Purchase) purchaseObj;

        // Create matcher for the purchase
        dWL matcher = new PurchaseMatcher(purchase);

        // Find first matching product details
        ProductDetails productDetails = (ProductDetails) CollectionUtils.findFirst(productList, matcher);
        if (productDetails != null) {
            // Copy the purchase object
            Purchase updatedPurchase = purchase.copy();
            // The copy is given the same extraDetail object as the original.
            updatedPurchase.extraDetail = purchase.extraDetail;

            ProductPrice originalPrice = updatedPurchase.payment.productPrice;

            // The symbol is what remains after stripping digits, commas and dots: "$1,299.99"
            // gives "$".
            String currencySymbol = productDetails.price.replaceAll("[0-9,\\.]", "").trim();

            originalPrice.currencySymbol = currencySymbol;
            originalPrice.currencyCode = productDetails.priceCurrencyCode;

            double microsToUnit = 1000000.0;
            // Convert micros to actual price
            double newPrice = productDetails.priceAmountMicros / microsToUnit;
            double priceDelta = originalPrice.price;

            // The ratio is taken before the price is overwritten. For example, a new price of 4.99
            // over an old price of 9.98 gives 0.5. An old price of 0 leaves the other prices
            // unscaled.
            double priceMultiplier = priceDelta != 0 ? newPrice / priceDelta : 1.0;

            originalPrice.price = newPrice;
            // totalPrice and promotionPrice are scaled but not rounded, unlike the discount and
            // unit price below.
            originalPrice.totalPrice = (float) (originalPrice.totalPrice * priceMultiplier);
            originalPrice.promotionPrice = (float) (originalPrice.promotionPrice * priceMultiplier);

            originalPrice.discountPrice *= priceMultiplier;
            // Rounds to two decimals: 3.456 times 100 is 345.6, which rounds to 346, and 346 / 100
            // is 3.46.
            long roundedDiscount = Math.round(originalPrice.discountPrice * 100.0);
            originalPrice.discountPrice = roundedDiscount / 100.0F;

            originalPrice.unitPrice *= priceMultiplier;
            long roundedUnit = Math.round(originalPrice.unitPrice * 100.0);
            originalPrice.unitPrice = roundedUnit / 100.0F;

            return updatedPurchase;
        }

        return purchase;    // Return original if no match found
    }

    public ProductPriceConverter(List list) {
        productList = list;
    }
}
