/*
 * Stateless Func1 that maps an emitted List through PopupDialogs.transformList; the shared
 * INSTANCE can be reused in any chain.
 */
package app.model;

import java.util.List;
import rx.functions.Func1;

final class ListTransform2 implements Func1 {
    public static final ListTransform2 INSTANCE = new ListTransform2();

    public ListTransform2() {}

    @Override
    public final Object call(Object list) {
        return PopupDialogs.transformList((List) list);
    }
}
