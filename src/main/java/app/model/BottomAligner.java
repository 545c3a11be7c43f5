package app.model;

/**
 * A stateless aligner behind AlignMode.bottom that puts the bottom of endPos at the bottom of startPos.
 */
final class BottomAligner implements AlignMode.Aligner {
    public static final BottomAligner INSTANCE = new BottomAligner();

    public BottomAligner() {
    }

    @Override
    public final void align(Slide slide) {
        AlignMode.alignBottom(slide);
    }
}
