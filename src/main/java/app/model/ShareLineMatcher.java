package app.model;

final class ShareLineMatcher implements Func1 {
    private final GiftItem line;

    public ShareLineMatcher(GiftItem line) {
        this.line = line;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.matchesShareLine(line, (GiftItem2) obj);
    }
}
