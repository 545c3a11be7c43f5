/*
 * Runnable that, when run, sets the window animations of the controller's activity to 0.
 */
package app.model;

final class WindowAnimationTask implements Runnable {

    @Override
    public final void run() {
        this.context.activity.getWindow().setWindowAnimations(0);
    }

    public WindowAnimationTask(DialogKeyController context) {
        this.context = context;
    }

    private final DialogKeyController context;
}
