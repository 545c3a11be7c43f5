/*
 * Error handler for a gift send that maps API error codes to responses; any other code, or any
 * error that is not an ApiErrorException, is ignored.
 */
package app.model;

final class GiftSendErrorCallback implements Action1 {
   private final ComboConfig giftItem;
   private final GiftBarPresenter presenter;

   public GiftSendErrorCallback(GiftBarPresenter presenter, ComboConfig giftItem) {
      this.presenter = presenter;
      this.giftItem = giftItem;
   }

   @Override
   public final void call(Object error) {
      Throwable throwable = (Throwable)error;
      // Code 41021 opens the low-balance recharge panel for this gift; 41022 and 41023 only show
      // toasts, for purchase failed and gift offline.
      if (throwable instanceof ApiErrorException && ((ApiErrorException)throwable).code == 41021) {
         this.presenter.showRechargeDialog(true, this.giftItem, "liveGiftBarGiftClick");
      } else if (throwable instanceof ApiErrorException && ((ApiErrorException)throwable).code == 41022) {
         ToastUtil.showToast("购买失败");
      } else if (throwable instanceof ApiErrorException && ((ApiErrorException)throwable).code == 41023) {
         ToastUtil.showToast("礼物下线");
      }
   }
}
