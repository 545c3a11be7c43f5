/*
 * Formats a price, dividing amounts above 10000 by 10000 to two half-up decimals with the 万
 * suffix. For example, 12345 gives 1.23万, while 10000 itself is not divided.
 */
package app.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class GiftPriceFormatter {
    public GiftItem2 gift;
    public GiftOrder sender;

    public static String formatPrice(double d) {
        if (d > 10000.0d) {
            return new BigDecimal(d).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toString() + "万";
        }
        return DateUtils2.format(d);
    }
}
