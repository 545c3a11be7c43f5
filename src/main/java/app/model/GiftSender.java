/*
 * Send and start hooks; RechargePaymentCallback calls send after a successful recharge.
 */
package app.model;

public class GiftSender {
    public void send(int totalPrice, IntPref recentRechargeNum, int payType, ComboConfig giftItem) {
    }

    public void start() {
    }
}
