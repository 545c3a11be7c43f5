/*
 * Wraps an action so that run() calls dispatcher.begin(), hands the action to dispatcher.dispatch,
 * and then calls dispatcher.end(), in that order.
 */
package app.model;

final class GuardedRunnable implements java.lang.Runnable {

    private final ResponseDispatcher dispatcher;

    private final java.lang.Runnable action;

    GuardedRunnable(Owner owner, ResponseDispatcher dispatcher, Runnable action) {
        this.dispatcher = dispatcher;
        this.action = action;
    }

    @Override
    public void run() {
        dispatcher.begin();
        dispatcher.dispatch(action);
        dispatcher.end();
    }
}
