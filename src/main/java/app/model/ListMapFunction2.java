/*
 * Stateless Rx mapping step that turns a UserProfile7 into the result of
 * PrivilegeManager.resolveUser.
 */
package app.model;

import rx.functions.Func1;

final class ListMapFunction2 implements Func1 {
    public static final ListMapFunction2 INSTANCE = new ListMapFunction2();

    public ListMapFunction2() {
    }

    public final Object call(Object obj) {
        return PrivilegeManager.resolveUser((UserProfile7) obj);
    }
}
