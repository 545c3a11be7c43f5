/*
 * Runs the callback on an emission only for the select-cards purchase type and only when the user
 * still holds at least one selectedCards perk; the emitted value itself is ignored.
 */
package app.model;

import rx.functions.Action1;

final class SelectCardsCheck implements Action1
{
  private final VoidCallback2 callback;
  private final PickCardFactory.PurchaseType eventType;

  @Override
  public final void call(Object value) {
    VoidCallback2 callback = this.callback;
    PickCardFactory.PurchaseType eventType = this.eventType;

    if (callback != null && eventType == PickCardFactory.PurchaseType
        .TYPE_GET_EXCELLENT_SELECT_CARDS) {
      LetterInfo perk = PutongApp.userSession.membershipStore.getMembership(
          PerkType.selectedCards
      );
      // A missing perk counts as zero, so no callback runs.
      if ((perk != null ? perk.detail.count : 0) > 0) {
        callback.call();
      }
    }
  }

  public SelectCardsCheck(
      VoidCallback2 callback,
      PickCardFactory.PurchaseType eventType
  )
  {
    this.callback = callback;
    this.eventType = eventType;
  }
}
