/*
 * A stateless Func2, shared through INSTANCE, that casts both inputs to List and returns
 * ContactRequestHandler.access$34300 of them.
 */
package app.model;

import java.util.List;

final class ListMergeFunction implements Func2 {
    public static final ListMergeFunction INSTANCE = new ListMergeFunction();

    public ListMergeFunction() {}

    @Override
    public final Object call(Object first, Object second) {
        return ContactRequestHandler.access$34300((List) first, (List) second);
    }

}
