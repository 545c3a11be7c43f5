/*
 * Func1 that casts its argument to Pair3 and maps it through GiftRecordView.fromPair.
 */
package app.model;

public final class FragmentFirstMapper implements Func1 {
    public static final FragmentFirstMapper INSTANCE = new FragmentFirstMapper();

    @Override
    public Object call(Object o) {
        return GiftRecordView.fromPair((Pair3) o);
    }
}
