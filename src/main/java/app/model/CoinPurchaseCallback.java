/*
 * Stateless shared Action1 for an AvailableStatus. When AbTestUtils.isMultiGift4Any holds, it
 * pushes DefaultHolder.INSTANCE into the session's updateSubject. In every case it then shows a
 * toast whose string resource takes status.available as its argument.
 */
package app.model;

public final class CoinPurchaseCallback implements Action1 {
    public static final CoinPurchaseCallback INSTANCE = new CoinPurchaseCallback();

    @Override
    public void call(Object data) {
        AvailableStatus status = (AvailableStatus) data;
        if (AbTestUtils.isMultiGift4Any()) {
            PutongApp.userSession.eventHub.updateSubject.onNext(DefaultHolder.INSTANCE);
        }
        ToastUtil.showToast(
            PutongApp.context.getString(2131690324, String.valueOf(status.available))
        );
    }
}
