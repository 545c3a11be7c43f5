/*
 * Runnable that, when run, calls MessageReadView.resetState on the view it was constructed with.
 */
package app.model;

final class ResetTask2 implements Runnable
{
    private final MessageReadView view;
    
    public ResetTask2(final MessageReadView view) {
        this.view = view;
    }
    
    @Override
    public final void run() {
        MessageReadView.resetState(this.view);
    }
}
