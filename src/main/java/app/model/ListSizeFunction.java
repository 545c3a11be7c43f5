package app.model;

import java.util.List;

/**
 * Stateless shared mapper; its argument must be a List.
 */
final class ListSizeFunction implements Mapper1 {
    public static final ListSizeFunction INSTANCE = new ListSizeFunction();

    public ListSizeFunction() {
    }

    public final Object call(Object obj) {
        return PrivilegeManager.sizeOf((List) obj);
    }
}
