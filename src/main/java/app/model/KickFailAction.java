/*
 * Failure handler for the jailed-list request; it ignores the error and shows a fixed toast.
 */
package app.model;

final class KickFailAction implements Action1 {
   public static final KickFailAction INSTANCE = new KickFailAction();

   @Override
   public final void call(Object value) {
      ToastUtil.showToast("\u7981\u8a00\u5931\u8d25");
   }

   public KickFailAction() {}
}
