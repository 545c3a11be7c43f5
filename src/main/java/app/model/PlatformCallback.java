/*
 * Logs the recharge purchase click once the user picks a payment channel, tagging it with the
 * panel's showFrom and skuId.
 */
package app.model;

final class PlatformCallback implements Action1 {
    private final GiftPanel panel;

    PlatformCallback(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void call(Object o) {
        GiftPanel panel = this.panel;
        PayChannel payChannel = (PayChannel) o;
        // Only alipay and wechat are logged, each with its own platform value; any other channel
        // produces no event.
        if (payChannel == PayChannel.alipay) {
            PutongApp.eventTracker.trackEvent(true, "quickpurchase_page.purchase_button.click", false, "productType", "coin", "showFrom", panel.showFrom, "skuID", panel.skuId, "platform", "alipay");
        } else if (payChannel == PayChannel.wechat) {
            PutongApp.eventTracker.trackEvent(true, "quickpurchase_page.purchase_button.click", false, "productType", "coin", "showFrom", panel.showFrom, "skuID", panel.skuId, "platform", "wechat");
        }
    }
}
