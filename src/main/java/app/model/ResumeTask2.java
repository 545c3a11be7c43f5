/*
 * Runnable that calls SeeFloatGuide.resume on the guide captured at construction.
 */
package app.model;

final class ResumeTask2
implements Runnable {
    private final SeeFloatGuide guide;

    public ResumeTask2(SeeFloatGuide seeFloatGuide) {
        this.guide = seeFloatGuide;
    }

    @Override
    public final void run() {
        SeeFloatGuide.resume(this.guide);
    }
}
