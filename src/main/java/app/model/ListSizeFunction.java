/*
 * Stateless Rx mapping step that returns PrivilegeManager.sizeOf for a List input; a non-List
 * input fails the cast.
 */
package app.model;

import java.util.List;
import rx.functions.Func1;

final class ListSizeFunction implements Func1 {
    public static final ListSizeFunction INSTANCE = new ListSizeFunction();

    public ListSizeFunction() {
    }

    public final Object call(Object obj) {
        return PrivilegeManager.sizeOf((List) obj);
    }
}
