/*
 * Runnable carrying a PrivacyMembershipView and a CardType; run hands both to
 * PrivacyMembershipView.access$11500.
 */
package app.model;

final class ResultRunnable implements Runnable {
   private final PrivacyMembershipView view;
   private final PickCardFactory.CardType cardType;

   public ResultRunnable(PrivacyMembershipView view, PickCardFactory.CardType cardType) {
      this.view = view;
      this.cardType = cardType;
   }

   @Override
   public final void run() {
      PrivacyMembershipView.access$11500(this.view, this.cardType);
   }
}
