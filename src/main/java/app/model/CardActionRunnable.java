/*
 * Defers MomentItemView2's card action to a Runnable, so it can be posted or run later for the
 * captured view.
 */
package app.model;

final class CardActionRunnable
    implements Runnable {

    private final MomentItemView2 owner;

    public CardActionRunnable(MomentItemView2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MomentItemView2.onCardAction(owner);
    }
}
