package app.model;

/**
 * Shows the edge when its fade-in starts.
 */
final class ShowEdgeCallback implements Runnable {
    private final SeeFloatGuide guide;

    ShowEdgeCallback(SeeFloatGuide guide) {
        this.guide = guide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.showEdge(guide);
    }
}
