/*
 * Runnable that calls SeeFloatGuide.sync on the guide captured at construction.
 */
package app.model;

final class SyncTask2
implements Runnable {
    private final SeeFloatGuide guide;

    public SyncTask2(SeeFloatGuide seeFloatGuide) {
        this.guide = seeFloatGuide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.sync(this.guide);
    }
}
