package app.model;

import java.util.List;

import app.model.dWL;

final class ProductPriceUpdater implements dWL {


    private final List productList;

    @Override
    public final Object ˋᶥ(Object productEntryObj) {
        List productList = this.productList;
        ProductEntry productEntry = (ProductEntry) productEntryObj;


        // Find the first product detail that matches the given product entry
        dWL matcher = new PurchaseSkuMatcher(productEntry);

        // 在productList里面找到与productEntry表示的是同一个product的ProductDetails
        ProductDetails productDetails = (ProductDetails) CollectionUtils.findFirst(productList, matcher);

        // 对当前ProductEntry对象进行了拷贝，并对拷贝出来的ProductEntry的defaultStockKeepUnit.priceDetail进行修改
        ProductEntry copiedEntry = productEntry.copy();

        // Update currency symbol from display string
        PriceDetail priceDetail = copiedEntry.defaultStockKeepUnit.prices;
        // Digits, commas and dots are stripped from the display price, so "$9.99" gives "$".
        String currencySymbol = productDetails.price.replaceAll("[0-9,\\.]", "").trim();
        priceDetail.currencySymbol = currencySymbol;

        // Update currency code
        String currencyCode = productDetails.priceCurrencyCode;
        priceDetail.currencyCode = currencyCode;

        // Update all prices
        double microsToUnit = 1000000.0;
        // Store prices come in micros: 9990000 gives 9.99.
        double newPrice = productDetails.priceAmountMicros / microsToUnit;
        // The ratio must be taken before the price is overwritten below: new 9.99 over old 19.98
        // gives 0.5. An old price of 0 leaves the other prices unscaled.
        double priceMultiplier = priceDetail.price != 0 ? newPrice / priceDetail.price : 1.0;

        // Update base price
        priceDetail.price = newPrice;

        // Update unit price with 2 decimal precision
        double newUnitPrice = priceDetail.unitPrice * priceMultiplier * 100;
        // Unit prices scale by the same ratio and are rounded to two decimals: 6.666 times 0.5
        // gives 3.33.
        priceDetail.unitPrice = Math.round(newUnitPrice) / 100.0F;

        // Update original price
        priceDetail.originalPrice = newPrice;

        // Update original unit price with 2 decimal precision
        double newOriginalUnitPrice = priceDetail.originalUnitPrice * priceMultiplier * 100;
        priceDetail.originalUnitPrice = Math.round(newOriginalUnitPrice) / 100.0F;

        // Update no renewal price
        priceDetail.noneRenewalPrice = newPrice;

        // Update no renewal unit price with 2 decimal precision
        double newNoneRenewalUnitPrice = priceDetail.noneRenewalUnitPrice * priceMultiplier * 100;
        priceDetail.noneRenewalUnitPrice = Math.round(newNoneRenewalUnitPrice) / 100.0F;

        return copiedEntry;
    }

    public ProductPriceUpdater(List list) {
        this.productList = list;
    }
}
