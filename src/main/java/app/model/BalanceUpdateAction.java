/*
 * Receives a coin balance as a Long and shows it on the recharge panel through
 * GiftPanel.updateBalance.
 */
package app.model;

final class BalanceUpdateAction implements Action1 {
    private final GiftPanel panel;

    BalanceUpdateAction(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void call(Object o) {
        Long balance = (Long) o;
        this.panel.updateBalance(balance);
    }
}
