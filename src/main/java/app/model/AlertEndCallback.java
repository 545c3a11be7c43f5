package app.model;

/**
 * Hides the edge, the last overlay view still shown, when the whole alert has ended.
 */
final class AlertEndCallback implements Runnable {
    private final SeeFloatGuide guide;

    AlertEndCallback(SeeFloatGuide guide) {
        this.guide = guide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.hideEdge(guide);
    }
}
