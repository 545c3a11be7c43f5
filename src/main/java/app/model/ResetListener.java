/*
 * An aligner that has each slide it is handed restart.
 */
package app.model;

final class ResetListener implements AlignMode.Aligner {
    public static final ResetListener INSTANCE = new ResetListener();
    @Override
    public final void align(Slide slide) {
        slide.restart();
    }
}
