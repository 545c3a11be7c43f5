/*
 * Runnable that calls SeeFloatGuide.flush on the guide captured at construction.
 */
package app.model;

final class FlushTask2
implements Runnable {
    private final SeeFloatGuide guide;

    public FlushTask2(SeeFloatGuide seeFloatGuide) {
        this.guide = seeFloatGuide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.flush(this.guide);
    }
}
