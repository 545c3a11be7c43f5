package app.model;

import rx.functions.Func1;

/**
 * Maps an Occupation2 to its int code, for Occupation2.byValue.
 */
final class ItemCopier8 implements Func1 {
    public static final ItemCopier8 INSTANCE = new ItemCopier8();

    public ItemCopier8() {}

    @Override
    public final Object call(Object o) {
        return ((Occupation2) o).code;
    }
}
