/*
 * Maps an EventType2 to an android Pair of its first and second fields; a value of any other type
 * throws ClassCastException.
 */
package app.model;

import android.util.Pair;

final class PairMapper2 implements Func1 {
    public static final PairMapper2 instance = new PairMapper2();

    @Override
    public final Object call(Object value) {
        EventType2 event = (EventType2) value;
        return new Pair<>(event.first, event.second);
    }

    public PairMapper2() {
    }
}
