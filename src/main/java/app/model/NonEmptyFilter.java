package app.model;

import android.text.TextUtils;

public final class NonEmptyFilter implements Func1 {
    public static final NonEmptyFilter INSTANCE = new NonEmptyFilter();

    public NonEmptyFilter() {
    }

    @Override
    public final Object call(Object o) {
        // A list (the conversations tab's matches) passes when it holds an item.
        if (o instanceof java.util.List) {
            return !((java.util.List) o).isEmpty();
        }
        // TextUtils.isEmpty treats null as empty, so both null and zero-length strings are
        // dropped.
        return !TextUtils.isEmpty((String)o);
    }
}
