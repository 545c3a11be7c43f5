/*
 * Map step used by LiveGiftPresenter.send: for each AvailableStatus it shows a toast built from
 * the stored coin count, adds that count to the IntPref, and returns the status unchanged.
 */
package app.model;

final class CoinRechargeMapper2 implements Func1 {
    private final int coins;
    private final IntPref callback;

    @Override
    public final Object call(Object value) {
        int n = this.coins;
        IntPref coins = this.callback;
        final AvailableStatus availableStatus = (AvailableStatus) value;
        ToastUtil.showToast(String.format("%s\u661f\u661f\u5e01\u5145\u503c\u6210\u529f", String.valueOf(n)));
        // This runs once per emission, so each value from the source adds the count to the IntPref
        // again.
        coins.add(n);
        return availableStatus;
    }

    public CoinRechargeMapper2(final int coins, final IntPref callback) {
        this.coins = coins;
        this.callback = callback;
    }
}
