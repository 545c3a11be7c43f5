/*
 * Formats a gift order for display. priceText joins the formatted gift amount with the rmb badge
 * label. statusText maps the gift's status to a string resource. getPrice and getStatusText only
 * delegate to these two, so gift must be set before any of the four is called.
 */
package app.model;
import com.p1.mobile.putong.R;


public final class GiftOrderItem {
    public UserProfile7 user;
    public GiftRecord3 gift;

    public final String priceText() {
        return DateUtils2.format(this.gift.amount) + GiftBadgeType.rmb.name;
    }

    /** The record page's names for priceText and statusText. */
    public final String getPrice() {
        return priceText();
    }

    public final String getStatusText() {
        return statusText();
    }

    public final String statusText() {
        int resId;
        switch (this.gift.status) {
            case confirmed:
                resId = R.string.GIFT_ORDER_STATUS_CONFIRM;
                break;
            case pending:
                resId = R.string.GIFT_ORDER_STATUS_PAY_BEFORE_CONFIRM;
                break;
            // Any status other than confirmed or pending lands here, and the A/B check chooses
            // between the unconfirmed-payment text and the sent text.
            default:
                if (AbTestUtils.isMultiGiftTtbPlatform()) {
                    resId = R.string.GIFT_ORDER_STATUS_PAY_BEFORE_UNCONFIRM;
                    break;
                } else {
                    resId = R.string.GIFT_ORDER_STATUS_SENT;
                    break;
                }
        }
        return PutongApp.context.getString(resId);
    }
}
