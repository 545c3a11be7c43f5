/*
 * Runnable that keeps a container, a ButtonView and a VoidCallback2. When run, it passes all three
 * in that order to ViewUtils.access$20000, and the container is the constructor's parent argument.
 */
package app.model;

import android.view.ViewGroup;

final class ContainerRunnable implements Runnable {
    private final ViewGroup container;
    private final ButtonView transition;
    private final VoidCallback2 callback;

    public ContainerRunnable(ViewGroup parent, ButtonView transition, VoidCallback2 callback) {
        this.container = parent;
        this.transition = transition;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ViewUtils.access$20000(this.container, this.transition, this.callback);
    }
}
