/*
 * A Func2 that casts both inputs to List and returns ContactRequestHandler.access$34200 of the
 * stored name and those two lists.
 */
package app.model;

import java.util.List;

final class KeyedMergeFunction implements Func2 {
    private final String name;

    public KeyedMergeFunction(String name) {
        this.name = name;
    }

    @Override
    public final Object call(Object first, Object second) {
        return ContactRequestHandler.access$34200(name, (List) first, (List) second);
    }

}
