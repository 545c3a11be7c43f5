package app.model;

/**
 * Runs when the whole switch animation ends: the callback first, then the view's resting look.
 */
final class AnimationEndTask implements Runnable {
    private final MainSwitchView owner;
    private final dWE callback;

    public AnimationEndTask(MainSwitchView owner, dWE callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MainSwitchView.access$14200(this.owner, this.callback);
    }
}
