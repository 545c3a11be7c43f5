/*
 * Runnable that calls SeeFloatGuide.refresh on the guide captured at construction, each time it
 * runs.
 */
package app.model;

final class RefreshTask4
implements Runnable {
    private final SeeFloatGuide guide;

    public RefreshTask4(SeeFloatGuide seeFloatGuide) {
        this.guide = seeFloatGuide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.refresh(this.guide);
    }
}
