package app.model;

final class TripleCombiner implements Mapper3 {
    public static final TripleCombiner INSTANCE = new TripleCombiner();

    public TripleCombiner() {
    }

    /**
     * Argument order is card count, result holder, list summary; the Integer stays boxed.
     */
    @Override public final Object call(Object count, Object holder, Object summary) {
        return MatchListView.toTriple((Integer) count, (ResultHolder) holder, (ListSummary) summary);
    }
}
