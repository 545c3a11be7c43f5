/*
 * Resets an ExpandableFloatLayout when run: its hint and count panels are hidden and it is set to
 * a fixed height. ShowTipRunnable posts it, after a delay, to end the short expanded state.
 */
package app.model;

final class ApplyHeightRunnable implements Runnable {
    private final ExpandableFloatLayout layout;
    private final int targetHeight;

    @Override
    public final void run() {
        ExpandableFloatLayout layout = this.layout;
        int height = this.targetHeight;
        layout.applyProgress(0.0f);
        layout.setHeight(height);
    }

    public ApplyHeightRunnable(ExpandableFloatLayout layout, int targetHeight) {
        this.layout = layout;
        this.targetHeight = targetHeight;
    }
}
