/*
 * Runnable that, when run, posts an event to PrivilegeManager using the purchase type and argument
 * captured at construction.
 */
package app.model;

final class DeferredRunner implements Runnable {
    private final PickCardFactory.PurchaseType callback;
    private final Object argument;

    public DeferredRunner(PickCardFactory.PurchaseType callback, Object argument) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void run() {
        PrivilegeManager.postEvent(this.callback, this.argument);
    }
}
