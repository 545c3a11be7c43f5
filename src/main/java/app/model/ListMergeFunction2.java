/*
 * Mapper2 that casts both inputs to List and returns PrivilegeManager.mergeLists of them, keeping
 * the first argument first.
 */
package app.model;

import java.util.List;

final class ListMergeFunction2 implements Mapper2 {
    public static final ListMergeFunction2 INSTANCE = new ListMergeFunction2();

    public ListMergeFunction2() {
    }

    public final Object call(Object obj, Object obj2) {
        return PrivilegeManager.mergeLists((List) obj, (List) obj2);
    }
}
