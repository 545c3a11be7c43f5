/*
 * Takes two ResultHolders and returns a Pair3 of their item counts, first from the first argument;
 * MatchListHeaderView pairs its card-count streams with it.
 */
package app.model;

import app.model.dWM;

final class SizePairMapper implements dWM {
    public static final SizePairMapper INSTANCE = new SizePairMapper();

    public SizePairMapper() {
    }

    @Override
    public final Object ˊˋ(Object obj, Object obj2) {
        return new Pair3(Integer.valueOf(((ResultHolder) obj).items.size()), Integer.valueOf(((ResultHolder) obj2).items.size()));
    }
}
