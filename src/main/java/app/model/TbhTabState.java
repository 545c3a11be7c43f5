package app.model;

/** Where the TBH play page stands in its set of rounds: the current index and count, and the ones saved before a new request. */
public final class TbhTabState {
    public int currentIndex;
    public int currentCount;
    public int savedIndex;
    public int savedCount;
}
