/*
 * A Func1 that casts each input to String and returns CardSearcher.access$20000 of the stored
 * searcher, the stored flag and that string.
 */
package app.model;

final class StringLoadMapper implements Func1 {
    private final CardSearcher searcher;
    private final boolean flag;

    public StringLoadMapper(CardSearcher searcher, boolean flag) {
        this.searcher = searcher;
        this.flag = flag;
    }

    @Override
    public final Object call(Object input) {
        return CardSearcher.access$20000(searcher, flag, (String) input);
    }

}
