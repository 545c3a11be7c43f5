package app.model;

/**
 * Hides the tip once it has faded out.
 */
final class HideTipCallback implements Runnable {
    private final SeeFloatGuide guide;

    HideTipCallback(SeeFloatGuide guide) {
        this.guide = guide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.hideTip(guide);
    }
}
