package app.model;

import android.util.Pair;

/**
 * The label of an action pair, for the item list; see PopupDialogs.pairLabel.
 */
final class PairFirst implements Func1<Pair, String> {
    public static final PairFirst INSTANCE = new PairFirst();

    private PairFirst() {}

    @Override
    public final String call(final Pair pair) {
        return PopupDialogs.pairLabel(pair);
    }
}
