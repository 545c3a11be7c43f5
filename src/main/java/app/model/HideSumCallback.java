package app.model;

/**
 * Hides the sum once it has faded out.
 */
final class HideSumCallback implements Runnable {
    private final SeeFloatGuide guide;

    HideSumCallback(SeeFloatGuide guide) {
        this.guide = guide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.hideSum(guide);
    }
}
