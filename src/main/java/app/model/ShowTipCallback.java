package app.model;

/**
 * Shows the tip when its fade-in starts.
 */
final class ShowTipCallback implements Runnable {
    private final SeeFloatGuide guide;

    ShowTipCallback(SeeFloatGuide guide) {
        this.guide = guide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.showTip(guide);
    }
}
