/*
 * Hides a gift badge's combo count text once that badge's countdown finishes.
 */
package app.model;

final class CountdownHideListener implements CountdownView.CountDownListener {
   private final ComboBadgeView item;

   public CountdownHideListener(ComboBadgeView item) {
      this.item = item;
   }

   @Override
   public final void onCountDownFinished() {
      ViewUtils.setTextVisible(this.item.countText, false);
   }
}
