/*
 * Runnable that calls SeeFloatGuide.pause on the guide captured at construction.
 */
package app.model;

final class PauseTask2
implements Runnable {
    private final SeeFloatGuide guide;

    public PauseTask2(SeeFloatGuide seeFloatGuide) {
        this.guide = seeFloatGuide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.pause(this.guide);
    }
}
