/*
 * Stateless Func1 with a shared INSTANCE that casts its input to a List and returns
 * PrivilegeManager.firstOfList.
 */
package app.model;

import java.util.List;

final class ListFirstMapper implements Func1 {
    public static final ListFirstMapper INSTANCE = new ListFirstMapper();

    public ListFirstMapper() {
    }

    @Override
    public final Object call(Object list) {
        return PrivilegeManager.firstOfList((List) list);
    }
}
