/*
 * Stateless shared two-argument function that casts its inputs to String and Boolean and returns
 * HomeMenuView.pairValue of them.
 */
package app.model;

final class PairMapper
implements Func2 {
    public static final PairMapper INSTANCE = new PairMapper();

    public PairMapper() {
    }

    @Override
    public final Object call(Object object, Object object2) {
        return HomeMenuView.pairValue(
            (String)object, (Boolean)object2);
    }
}
