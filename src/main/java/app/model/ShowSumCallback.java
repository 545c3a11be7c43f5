package app.model;

/**
 * Shows the sum when its fade-in starts.
 */
final class ShowSumCallback implements Runnable {
    private final SeeFloatGuide guide;

    ShowSumCallback(SeeFloatGuide guide) {
        this.guide = guide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.showSum(guide);
    }
}
