/*
 * A Callable that stores a searcher, a key and two booleans, and returns CardSearcher.access$19700
 * of them.
 */
package app.model;

import java.util.concurrent.Callable;

final class FlaggedCallable implements Callable {
    private final CardSearcher searcher;
    private final String key;
    /**
     * The two flags are passed by position, flagOne before flagTwo, so swapping the constructor
     * arguments swaps their meaning downstream.
     */
    private final boolean flagOne;
    private final boolean flagTwo;

    public FlaggedCallable(CardSearcher searcher, String key, boolean flagOne, boolean flagTwo) {
        this.searcher = searcher;
        this.key = key;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public final Object call() {
        return CardSearcher.access$19700(searcher, key, flagOne, flagTwo);
    }

}
