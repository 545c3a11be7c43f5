package app.model;

/**
 * Hides the drop once it has faded out.
 */
final class HideDropCallback implements Runnable {
    private final SeeFloatGuide guide;

    HideDropCallback(SeeFloatGuide guide) {
        this.guide = guide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.hideDrop(guide);
    }
}
