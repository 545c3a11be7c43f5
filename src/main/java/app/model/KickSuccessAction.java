/*
 * Success handler for the jailed-list request; it ignores the emitted value and shows a fixed
 * toast.
 */
package app.model;

final class KickSuccessAction implements Action1 {
   public static final KickSuccessAction INSTANCE = new KickSuccessAction();

   @Override
   public final void call(Object value) {
      ToastUtil.showToast("\u7981\u8a00\u6210\u529f");
   }

   public KickSuccessAction() {}
}
