/*
 * Turns a failed gift purchase into user feedback, chosen by the API error code of the Throwable
 * it receives.
 */
package app.model;

final class GiftErrorCallback implements Action1 {
    private final GiftBarPresenter2 owner;
    private final ComboConfig gift;

    public GiftErrorCallback(GiftBarPresenter2 owner, ComboConfig gift) {
        this.owner = owner;
        this.gift = gift;
    }

    @Override
    public final void call(Object o) {
        GiftBarPresenter2 owner = this.owner;
        ComboConfig gift = this.gift;
        Throwable throwable = (Throwable) o;
        // Code 41021 opens the recharge dialog for the same gift with source
        // "liveGiftBarGiftClick"; 41022 shows a purchase-failed toast and 41023 a gift-offline
        // toast. Any other code, or a Throwable that is not an ApiException, is ignored.
        if ((throwable instanceof ErrorCodes.ApiErrors.ApiException) && ((ErrorCodes.ApiErrors.ApiException) throwable).code == 41021) {
            owner.showRechargeDialog(true, gift, "liveGiftBarGiftClick");
        } else if ((throwable instanceof ErrorCodes.ApiErrors.ApiException) && ((ErrorCodes.ApiErrors.ApiException) throwable).code == 41022) {
            ToastUtil.showToast("购买失败");
        } else if ((throwable instanceof ErrorCodes.ApiErrors.ApiException) && ((ErrorCodes.ApiErrors.ApiException) throwable).code == 41023) {
            ToastUtil.showToast("礼物下线");
        }
    }
}
