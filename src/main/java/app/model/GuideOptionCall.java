/*
 * Adapts an option click into a one-argument action: the value is cast to a String option id and
 * handed, with the captured guide view, callback and question pair, to GuideView.access$9000.
 */
package app.model;

 final class GuideOptionCall implements Action1 {
   private final GuideView guideView;
   private final Action2 callback;
   private final Pair3 pair;

   public GuideOptionCall(GuideView guideView, Action2 callback, Pair3 pair) {
      this.guideView = guideView;
      this.callback = callback;
      this.pair = pair;
   }

   @Override
   public final void call(Object optionId) {
      GuideView.access$9000(this.guideView, this.callback, this.pair, (String) optionId);
   }
}
