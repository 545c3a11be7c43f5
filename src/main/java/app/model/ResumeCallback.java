/*
 * Shared stateless callback whose call invokes the static JsBridge.resumeAll.
 */
package app.model;

final class ResumeCallback implements VoidCallback2 {
   public static final ResumeCallback INSTANCE = new ResumeCallback();

   public ResumeCallback() {
   }

   @Override
   public final void call() {
      JsBridge.resumeAll();
   }
}
