package app.model;

import com.facebook.common.internal.Supplier;

import javax.annotation.Nullable;

public final class ValueHolder {
    @Nullable
    ReadOnlyList<DrawableSource> drawableLoader;
    Supplier<Boolean> enabled;
}
