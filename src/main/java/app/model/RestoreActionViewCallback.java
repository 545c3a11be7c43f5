package app.model;

/**
 * Makes the menu action view opaque again once it has faded in.
 */
final class RestoreActionViewCallback implements Runnable {
    private final SeeFloatGuide guide;

    RestoreActionViewCallback(SeeFloatGuide guide) {
        this.guide = guide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.restoreActionView(guide);
    }
}
