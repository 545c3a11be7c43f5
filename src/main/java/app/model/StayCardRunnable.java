/*
 * Posted for a stay decision: it removes the card from the stack's animating list and cancels the
 * card's animation.
 */
package app.model;

final class StayCardRunnable implements Runnable {
    private final CardStackView cardStack;
    private final SwipeCardView2 card;

    public StayCardRunnable(CardStackView cardStack, SwipeCardView2 card) {
        this.cardStack = cardStack;
        this.card = card;
    }

    public final void run() {
        this.cardStack.animatingCards.remove(this.card);
        this.card.cancelAnimation();
    }
}
