/*
 * A ResultCallable4 that stores a searcher, a key, two flags, a time in milliseconds and an Act.
 * Its call() returns CardSearcher.access$9000 of them in that order.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class FlaggedRecordCallable implements ResultCallable4 {
    private final CardSearcher searcher;
    private final String key;
    private final boolean flagOne;
    private final boolean flagTwo;
    /**
     * The time is fixed when the object is built, not read when call() runs, so a delayed call
     * still passes the original value.
     */
    private final long timeMillis;
    private final Act act;

    public FlaggedRecordCallable(CardSearcher searcher, String key, boolean flagOne, boolean flagTwo, long timeMillis, Act act) {
        this.searcher = searcher;
        this.key = key;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.timeMillis = timeMillis;
        this.act = act;
    }

    @Override
    public final Object call() {
        return CardSearcher.access$9000(searcher, key, flagOne, flagTwo, timeMillis, act);
    }

}
