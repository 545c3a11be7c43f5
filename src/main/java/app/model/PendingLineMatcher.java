package app.model;

final class PendingLineMatcher implements Func1 {
    private final GiftItem line;

    public PendingLineMatcher(GiftItem line) {
        this.line = line;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.matchesPendingLine(line, (GiftItem2) obj);
    }
}
