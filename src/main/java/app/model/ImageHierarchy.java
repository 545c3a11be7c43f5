package app.model;

import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;

/**
 * The layered image hierarchy of a drawee view: background, placeholder, image, progress, retry,
 * failure and overlays, with optional rounding described by an AnimationConfig.
 */
public class ImageHierarchy implements AnimationController, DraweeImageHierarchy, PlaceholderImageHierarchy {
    // Layer indexes, in drawing order.
    public static final int LAYER_BACKGROUND = 0;
    public static final int LAYER_PLACEHOLDER = 1;
    public static final int LAYER_IMAGE = 2;
    public static final int LAYER_PROGRESS = 3;
    public static final int LAYER_RETRY = 4;
    public static final int LAYER_FAILURE = 5;
    public static final int LAYER_OVERLAY = 6;

    public final GenericDraweeHierarchy draweeHierarchy;
    // The drawable a view draws; a color filter set on it tints the whole image.
    public final Drawable rootDrawable;
    public final RootLayerDrawable topLevelDrawable;
    public final PlaceholderLayer placeholder;
    // The rounding set last, or null.
    public AnimationConfig config;

    public ImageHierarchy(GenericDraweeHierarchy draweeHierarchy) {
        this.draweeHierarchy = draweeHierarchy;
        this.rootDrawable = draweeHierarchy.getTopLevelDrawable();
        this.topLevelDrawable = new RootLayerDrawable(draweeHierarchy);
        this.placeholder = new PlaceholderLayer(draweeHierarchy);
    }

    public ImageHierarchy(Resources resources) {
        this(new GenericDraweeHierarchyBuilder(resources).build());
    }

    /** Puts the drawable in the given layer; indexes from LAYER_OVERLAY on are overlays. */
    public void setLayer(int index, Drawable drawable) {
        switch (index) {
            case LAYER_BACKGROUND:
                draweeHierarchy.setBackgroundImage(drawable);
                break;
            case LAYER_PLACEHOLDER:
                draweeHierarchy.setPlaceholderImage(drawable);
                break;
            case LAYER_IMAGE:
                draweeHierarchy.setImage(drawable, 1.0f, true);
                break;
            case LAYER_PROGRESS:
                draweeHierarchy.setProgressBarImage(drawable);
                break;
            case LAYER_RETRY:
                draweeHierarchy.setRetryImage(drawable);
                break;
            case LAYER_FAILURE:
                draweeHierarchy.setFailureImage(drawable);
                break;
            default:
                draweeHierarchy.setOverlayImage(index - LAYER_OVERLAY, drawable);
                break;
        }
    }

    public void setLayerDrawable(int index, Drawable drawable) {
        setLayer(index, drawable);
    }

    public void setPlaceholder(int index, Drawable drawable) {
        setLayer(index, drawable);
    }

    public void setPlaceholder(Drawable drawable) {
        setLayer(LAYER_PLACEHOLDER, drawable);
    }

    /** The placeholder, scaled as the scale type says. */
    public void setPlaceholder(Drawable drawable, ScalingUtils.ScaleType scaleType) {
        draweeHierarchy.setPlaceholderImage(drawable, scaleType);
    }

    @Override
    public void ˎ(Drawable drawable) {
        setPlaceholder(drawable);
    }

    /** Rounds the image as the config says; null removes the rounding. */
    public void setConfig(AnimationConfig config) {
        this.config = config;
        draweeHierarchy.setRoundingParams(roundingParamsOf(config));
    }

    public void applyConfig(AnimationConfig config) {
        setConfig(config);
    }

    public void apply(AnimationConfig config) {
        setConfig(config);
    }

    public void setAnimationConfig(AnimationConfig config) {
        setConfig(config);
    }

    public void setRoundingConfig(AnimationConfig config) {
        setConfig(config);
    }

    public void setRoundParams(AnimationConfig config) {
        setConfig(config);
    }

    public void setRoundingOptions(AnimationConfig config) {
        setConfig(config);
    }

    public void setRounding(AnimationConfig config) {
        setConfig(config);
    }

    public void setCorners(AnimationConfig config) {
        setConfig(config);
    }

    /** One overlay over the image; null removes it. */
    public void setOverlayImage(Drawable drawable) {
        draweeHierarchy.setOverlayImage(drawable);
    }

    public void setScaleMode(ScalingUtils.ScaleType scaleType) {
        draweeHierarchy.setActualImageScaleType(scaleType);
    }

    /** The point of the image kept in view by a FOCUS_CROP scale, in fractions of its size. */
    public void setFocusPoint(PointF focusPoint) {
        draweeHierarchy.setActualImageFocusPoint(focusPoint);
    }

    /** Shows the drawable as the image at the given progress, fading it in unless immediate. */
    public void setImage(Drawable drawable, float progress, boolean immediate) {
        draweeHierarchy.setImage(drawable, progress, immediate);
    }

    static RoundingParams roundingParamsOf(AnimationConfig config) {
        if (config == null) {
            return null;
        }
        RoundingParams params = new RoundingParams();
        params.setRoundAsCircle(config.isCircle());
        if (config.cornersRadii != null) {
            params.setCornersRadii(config.cornersRadii);
        }
        params.setBorder(config.borderColor, config.borderWidth);
        if (config.getRoundingMethod() == AnimationConfig.RoundingMethod.OVERLAY_COLOR) {
            params.setOverlayColor(config.overlayColor);
        } else {
            params.setRoundingMethod(RoundingParams.RoundingMethod.BITMAP_ONLY);
        }
        return params;
    }

    /** Rounds the image and draws the border the avatar's border params give. */
    public void setBorderParams(AnimationConfig config) {
        setConfig(config);
    }
}
