/*
 * An Action1 that casts each input to Throwable and passes it, with the stored searcher, to
 * CardSearcher.access$10500.
 */
package app.model;

final class ErrorHandler2 implements Action1 {
    private final CardSearcher searcher;

    public ErrorHandler2(CardSearcher searcher) {
        this.searcher = searcher;
    }

    @Override
    public final void call(Object obj) {
        CardSearcher.access$10500(searcher, (Throwable) obj);
    }

}
