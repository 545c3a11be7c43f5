/*
 * Stateless Func2 with a shared INSTANCE that casts both inputs to List and returns
 * PrivilegeManager.combineLists(list1, list2).
 */
package app.model;

import java.util.List;

final class ListPairCombiner2 implements Func2 {
    public static final ListPairCombiner2 INSTANCE = new ListPairCombiner2();

    public ListPairCombiner2() {
    }

    @Override
    public final Object call(Object list1, Object list2) {
        return PrivilegeManager.combineLists((List) list1, (List) list2);
    }
}
