/*
 * Posted when the swipe decider returns back: it drops the card from the stack's animating list,
 * cancels its current animation and animates it back to its origin.
 */
package app.model;

final class BackCardRunnable implements Runnable {
    private final CardStackView cardStack;
    private final SwipeCardView2 card;

    public BackCardRunnable(CardStackView cardStack, SwipeCardView2 card) {
        this.cardStack = cardStack;
        this.card = card;
    }

    public final void run() {
        this.cardStack.animatingCards.remove(this.card);
        this.card.cancelAnimation();
        this.card.animateToOrigin(SwipeCardView2.animationDuration);
    }
}
