/*
 * Passes a wallet status through unchanged and, as a side effect, shows a recharge toast with the
 * coin count and writes that count to the given preference.
 */
package app.model;

final class CoinRechargeMapper implements Func1 {
    private final int coinCount;
    private final IntPref callback;

    public CoinRechargeMapper(int i, IntPref preference) {
        this.coinCount = i;
        this.callback = preference;
    }

    @Override
    public final Object call(Object obj) {
        int i = this.coinCount;
        IntPref preference = this.callback;
        AvailableStatus status = (AvailableStatus) obj;
        ToastUtil.showToast(String.format("%s示例币充值成功", new Object[]{String.valueOf(i)}));
        // Runs for each emitted status, so two emissions mean two toasts and two updates.
        preference.update(i);
        return status;
    }
}
