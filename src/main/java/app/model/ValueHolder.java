package app.model;

import javax.annotation.Nullable;

public final class ValueHolder {
    @Nullable
    ReadOnlyList<DrawableSource> drawableLoader;
    ParamsSupplier<Boolean> enabled;
}
