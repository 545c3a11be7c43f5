/*
 * Stateless Func2 with a shared INSTANCE that casts both inputs to List and passes them to
 * PrivilegeManager.mergeLists in order.
 */
package app.model;

import java.util.List;

final class ListPairMapper implements Func2 {
    public static final ListPairMapper INSTANCE = new ListPairMapper();

    public ListPairMapper() {
    }

    @Override
    public final Object call(Object list1, Object list2) {
        return PrivilegeManager.mergeLists((List) list1, (List) list2);
    }
}
