/*
 * Error handler for the member-removal request: an API error with code 41004 gets its own toast,
 * and every other error gets a generic failure toast.
 */
package app.model;

final class KickErrorAction implements Action1 {
   public static final KickErrorAction INSTANCE = new KickErrorAction();

   @Override
   public final void call(Object value) {
      Throwable error = (Throwable) value;
      if (error instanceof Network.Errors.ApiError && ((Network.Errors.ApiError) error).code == 41004) {
         ToastUtil.showToast("用户不在房间了");
      } else {
         ToastUtil.showToast("踢出失败");
      }
   }

   public KickErrorAction() {}
}
