/*
 * Runnable that calls SeeFloatGuide.show on the guide captured at construction.
 */
package app.model;

final class ShowTask2
implements Runnable {
    private final SeeFloatGuide guide;

    public ShowTask2(SeeFloatGuide seeFloatGuide) {
        this.guide = seeFloatGuide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.show(this.guide);
    }
}
