package app.model;

/**
 * Shows the drop when its fall starts.
 */
final class ShowDropCallback implements Runnable {
    private final SeeFloatGuide guide;
    private final android.widget.ImageView view;

    ShowDropCallback(SeeFloatGuide guide, android.widget.ImageView view) {
        this.guide = guide;
        this.view = view;
    }

    @Override
    public final void run() {
        SeeFloatGuide.showDrop(guide, view);
    }
}
