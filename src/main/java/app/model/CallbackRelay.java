/*
 * Callback that, when called, passes its owner to the static BadgeCounter.refresh.
 */
package app.model;

final class CallbackRelay implements VoidCallback2 {
    private final BadgeCounter owner;

    public CallbackRelay(BadgeCounter owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        BadgeCounter.refresh(owner);
    }
}
