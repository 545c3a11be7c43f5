/*
 * Stateless Func1, shared through INSTANCE, that maps each Pair3 to the Boolean from
 * PutongAct.isValidPair.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class PutongActResultMapper implements Func1<Pair3, Boolean> {
    public static final PutongActResultMapper INSTANCE = new PutongActResultMapper();

    @Override
    public final Boolean call(Pair3 pair) {
        return PutongAct.isValidPair(pair);
    }
}
