package app.model;

/**
 * A stateless aligner behind AlignMode.top that puts the top of endPos at the top of startPos.
 */
final class TopAligner implements AlignMode.Aligner {
    public static final TopAligner INSTANCE = new TopAligner();

    public TopAligner() {
    }

    @Override
    public final void align(Slide slide) {
        AlignMode.alignTop(slide);
    }
}
