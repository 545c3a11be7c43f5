/*
 * An Action1 that casts each input to Long and passes it, with the stored searcher, to
 * CardSearcher.access$17400.
 */
package app.model;

final class LongResultHandler implements Action1 {
    private final CardSearcher searcher;

    public LongResultHandler(CardSearcher searcher) {
        this.searcher = searcher;
    }

    @Override
    public final void call(Object obj) {
        CardSearcher.access$17400(searcher, (Long) obj);
    }

}
