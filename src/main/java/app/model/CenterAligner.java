/*
 * Stateless aligner singleton that vertically centers a slide through AlignMode.alignCenter.
 */
package app.model;

final class CenterAligner implements AlignMode.Aligner {
    public static final CenterAligner INSTANCE = new CenterAligner();

    public CenterAligner() {
    }

    @Override
    public final void align(Slide slide) {
        AlignMode.alignCenter(slide);
    }
}
