package app.model;

/**
 * Hides the menu action view once it has faded out.
 */
final class HideActionViewCallback implements Runnable {
    private final SeeFloatGuide guide;
    private final android.view.View view;

    HideActionViewCallback(SeeFloatGuide guide, android.view.View view) {
        this.guide = guide;
        this.view = view;
    }

    @Override
    public final void run() {
        SeeFloatGuide.hideActionView(guide, view);
    }
}
