/*
 * Deferred removal step run when OverlayDialog's hide animation ends, calling removeFromWindow
 * with the animate flag that was given to dismiss.
 */
package app.model;

final class DismissRunnable4
    implements Runnable {
    public DismissRunnable4(OverlayDialog dialog, boolean animate) {
        this.dialog = dialog;
        this.animate = animate;
    }

    @Override
    public final void run() {
        dialog.removeFromWindow(animate);
    }

    private final OverlayDialog dialog;
    private final boolean animate;
}
