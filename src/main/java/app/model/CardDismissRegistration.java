/*
 * When called, adds itself to the card's dismissCallbacks list, creating that list on first use;
 * each call appends again, so two calls leave two entries.
 */
package app.model;

import java.util.ArrayList;

public final class CardDismissRegistration implements VoidCallback2 {
  final CardContainerView container;
  final SwipeCardView card;

  public CardDismissRegistration(CardContainerView container, SwipeCardView card) {
    this.container = container;
    this.card = card;
  }

  public final void call() {
    CardContainerView.CardAdapter adapter = this.container.adapter;
    SwipeCardView2 swipeCard = this.card;
    if (swipeCard.dismissCallbacks == null) {
      swipeCard.dismissCallbacks = new ArrayList<>();
    }
    swipeCard.dismissCallbacks.add(this);
  }
}
