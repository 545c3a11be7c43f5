/*
 * Stateless Func1 that casts its input to List and returns the result of
 * HomeMenuView.access$24100.
 */
package app.model;

import java.util.List;

final class ListFunc2 implements Func1 {
    public final static ListFunc2 INSTANCE = new ListFunc2();

    public ListFunc2() {}

    @Override
    public final Object call(Object value) {
        return HomeMenuView.access$24100((List) value);
    }
}
