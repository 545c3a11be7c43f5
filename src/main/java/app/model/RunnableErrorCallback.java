/*
 * Error callback that runs the given action and then logs the Throwable; the cast comes first, so
 * a non-Throwable argument skips both steps.
 */
package app.model;

final class RunnableErrorCallback implements dWB {
    private final Runnable action;

    @Override
    public final void call(Object error) {
       Runnable action = this.action;
       Throwable throwable = (Throwable)error;
       action.run();
       ErrorLogger2.log(throwable);
    }

    public RunnableErrorCallback(Runnable action) {
       this.action = action;
    }
 }
