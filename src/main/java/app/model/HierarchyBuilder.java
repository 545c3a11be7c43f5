package app.model;

import android.content.res.Resources;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

/**
 * Builds an ImageHierarchy. The rounding is set under any of the names the callers use; the first
 * one set is taken.
 */
public final class HierarchyBuilder {
    private final Resources resources;
    public AnimationConfig roundingParams;
    public AnimationConfig roundingConfig;
    public AnimationConfig cornerConfig;
    public AnimationConfig config;

    public HierarchyBuilder(Resources resources) {
        this.resources = resources;
    }

    public ImageHierarchy build() {
        AnimationConfig rounding = roundingParams != null ? roundingParams
            : roundingConfig != null ? roundingConfig
            : cornerConfig != null ? cornerConfig : config;
        return new ImageHierarchy(new GenericDraweeHierarchyBuilder(resources)
            .setRoundingParams(ImageHierarchy.roundingParamsOf(rounding))
            .build());
    }

    /** A view's own layers (placeholder, overlay, rounding) with the defaults, for a VDraweeView made in code. */
    public com.facebook.e.e.a_2 nR() {
        return new com.facebook.e.e.a_2();
    }
}
