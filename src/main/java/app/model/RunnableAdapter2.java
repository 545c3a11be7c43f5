/*
 * Adapts a Runnable to the no-argument VoidCallback2 interface by running it on call.
 */
package app.model;

public final class RunnableAdapter2 implements VoidCallback2 {
    private final Runnable action;

    @Override
    public final void call() {
       action.run();
    }

    public RunnableAdapter2(Runnable action) {
       this.action = action;
    }
 }
