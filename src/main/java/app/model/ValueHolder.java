/*
 * Plain holder of an optional list of DrawableSources and a Boolean supplier, with package-level
 * fields.
 */
package app.model;

import com.facebook.common.internal.ImmutableList;
import com.facebook.common.internal.Supplier;

import javax.annotation.Nullable;

public final class ValueHolder {
    @Nullable
    ImmutableList<DrawableSource> drawableLoader;
    Supplier<Boolean> enabled;
}
