/*
 * Runnable that calls SeeFloatGuide.reload on the guide captured at construction.
 */
package app.model;

final class ReloadTask2
implements Runnable {
    private final SeeFloatGuide guide;

    public ReloadTask2(SeeFloatGuide seeFloatGuide) {
        this.guide = seeFloatGuide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.reload(this.guide);
    }
}
