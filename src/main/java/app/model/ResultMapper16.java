/*
 * Stateless shared mapping function that casts its input to UserProfile7 and returns
 * HomeMenuView.mapResult of it.
 */
package app.model;

final class ResultMapper16
implements Func1 {
    public static final ResultMapper16 INSTANCE = new ResultMapper16();

    public ResultMapper16() {
    }

    @Override
    public final Object call(Object object) {
        return HomeMenuView.mapResult((UserProfile7) object);
    }
}
