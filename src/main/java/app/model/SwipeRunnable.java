/*
 * Deferred call that passes the stored card and direction to SwipeCardView2.performSwipe when it
 * runs.
 */
package app.model;

final class SwipeRunnable implements Runnable {
    private final SwipeCardView2 card;
    private final SwipeCardView2.Direction direction;

    public SwipeRunnable(SwipeCardView2 card, SwipeCardView2.Direction direction) {
        this.card = card;
        this.direction = direction;
    }

    public final void run() {
        SwipeCardView2.performSwipe(this.card, this.direction);
    }
}
