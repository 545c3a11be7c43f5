/*
 * On any result shows a fixed resource string as a toast; the result itself is ignored.
 */
package app.model;

final class ToastShowCallback implements Callback1 {
   public static final ToastShowCallback instance = new ToastShowCallback();

   public ToastShowCallback() {}

   @Override
   public final void call(Object result) {
      ToastUtil.showRes(2131690151, true);
   }
}
