/*
 * Stateless Func1 that casts its input to List and returns the result of
 * HomeMenuView.access$22600.
 */
package app.model;

import java.util.List;

final class ListFunc implements Func1 {
    public final static ListFunc INSTANCE = new ListFunc();

    public ListFunc() {}

    @Override
    public final Object call(Object value) {
        return HomeMenuView.access$22600((List) value);
    }
}
