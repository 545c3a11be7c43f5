package app.model;

/**
 * A stateless aligner behind AlignMode.match_height that scales the slide to the full height of startPos.
 */
final class MatchHeightAligner implements AlignMode.Aligner {
    public static final MatchHeightAligner INSTANCE = new MatchHeightAligner();

    public MatchHeightAligner() {
    }

    @Override
    public final void align(Slide slide) {
        AlignMode.alignMatchHeight(slide);
    }
}
