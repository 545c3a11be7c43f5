/*
 * Stateless Func1 with a shared INSTANCE that casts its input to a List and returns
 * PrivilegeManager.flattenLists.
 */
package app.model;

import java.util.List;

final class ListMapper12 implements Func1 {
    public static final ListMapper12 INSTANCE = new ListMapper12();

    public ListMapper12() {
    }

    @Override
    public final Object call(Object listOfLists) {
        return PrivilegeManager.flattenLists((List) listOfLists);
    }
}
