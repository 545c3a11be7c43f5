/*
 * One-shot subscriber from onCardClick; on the first summary with likers it resets the like
 * counter to zero.
 */
package app.model;

final class ClearCallback2 implements Callback1 {
   public static final ClearCallback2 instance = new ClearCallback2();

   public ClearCallback2() {}

   @Override
   public final void call(Object summary) {
      PrivilegeCardLayout.clearLikeCount((LikeSummary) summary);
   }
}
