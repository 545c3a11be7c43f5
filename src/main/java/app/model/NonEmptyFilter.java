package app.model;

import android.text.TextUtils;

public final class NonEmptyFilter implements Func1 {
    public static final NonEmptyFilter INSTANCE = new NonEmptyFilter();

    public NonEmptyFilter() {
    }

    @Override
    public final Object call(Object o) {
        // TextUtils.isEmpty treats null as empty, so both null and zero-length strings are
        // dropped.
        return !TextUtils.isEmpty((String)o);
    }
}
