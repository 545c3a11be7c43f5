package app.model;

import android.provider.Settings;

import java.util.Arrays;

/**
 * How an image is drawn into its view: rounded (as a circle or by corner radii, with an optional
 * border), how the rounding is done (by a bitmap shader, or by painting the corners over with
 * overlayColor), and whether an animated image starts as soon as it loads. The setters return the
 * config so calls can be chained; the statics make a config with one radius on every corner.
 */
public class AnimationConfig {

    /** Rounding by a bitmap shader, or by painting the overlay color over the corners. */
    public enum RoundingMethod {
        OVERLAY_COLOR,
        BITMAP_ONLY
    }

    /** The rounding method as the image cache code names it. */
    public enum CacheChoice {
        OVERLAY_COLOR,
        BITMAP_ONLY
    }

    /** The rounding method as the image loaders name it. */
    public enum CacheMode {
        OVERLAY_COLOR,
        BITMAP_ONLY
    }

    /** The rounding method as the overlay code names it. */
    public enum overlayType {
        OVERLAY_COLOR,
        BITMAP_ONLY
    }

    public boolean roundAsCircle;
    public boolean circle;
    /** Top-left, top-right, bottom-right and bottom-left radii, each as an x and y pair. */
    public float[] cornersRadii;
    public int borderColor;
    public float borderWidth;
    public int overlayColor;
    public boolean autoPlay;
    public RoundingMethod roundingMethod;
    public CacheChoice cacheChoice;
    public CacheChoice cachePolicy;
    public CacheMode cacheMode;
    public overlayType overlayMode;

    public AnimationConfig() {
    }

    // ---- a config with one radius on every corner

    public static AnimationConfig fromRadius(float radius) {
        return new AnimationConfig().setCornerRadii(radius, radius, radius, radius);
    }

    public static AnimationConfig of(float radius) {
        return fromRadius(radius);
    }

    public static AnimationConfig forSize(int radius) {
        return fromRadius(radius);
    }

    public static AnimationConfig withRadius(int radius) {
        return fromRadius(radius);
    }

    public static AnimationConfig ofRadius(int radius) {
        return fromRadius(radius);
    }

    public static AnimationConfig withCornerRadius(float radius) {
        return fromRadius(radius);
    }

    public static AnimationConfig createCircle(int radius) {
        return fromRadius(radius);
    }

    // ---- setters

    /** Radii of the top-left, top-right, bottom-right and bottom-left corners. */
    public AnimationConfig setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        if (cornersRadii == null) {
            cornersRadii = new float[8];
        }
        cornersRadii[0] = cornersRadii[1] = topLeft;
        cornersRadii[2] = cornersRadii[3] = topRight;
        cornersRadii[4] = cornersRadii[5] = bottomRight;
        cornersRadii[6] = cornersRadii[7] = bottomLeft;
        return this;
    }

    public AnimationConfig withCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    public AnimationConfig setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    public AnimationConfig setCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    public AnimationConfig setBorder(int color, float width) {
        this.borderColor = color;
        this.borderWidth = width;
        return this;
    }

    /** Whether the image is drawn as a circle, under either field name. */
    public final boolean isCircle() {
        return roundAsCircle || circle;
    }

    /** The rounding method, whichever of its field names set it; a shader when none did. */
    public final RoundingMethod getRoundingMethod() {
        if (roundingMethod != null) {
            return roundingMethod;
        }
        if (overlayMode != null) {
            return RoundingMethod.valueOf(overlayMode.name());
        }
        if (cacheMode != null) {
            return RoundingMethod.valueOf(cacheMode.name());
        }
        CacheChoice choice = cacheChoice != null ? cacheChoice : cachePolicy;
        return choice != null ? RoundingMethod.valueOf(choice.name()) : RoundingMethod.BITMAP_ONLY;
    }

    /**
     * Whether the user turned animations off (the system's animator duration scale is 0), in
     * which case views skip their translation animations.
     */
    public static boolean isTranslationDisabled() {
        return Settings.Global.getFloat(PutongApp.application.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F) == 0.0F;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AnimationConfig)) {
            return false;
        }
        AnimationConfig other = (AnimationConfig) obj;
        return isCircle() == other.isCircle() && borderColor == other.borderColor
                && borderWidth == other.borderWidth && overlayColor == other.overlayColor
                && autoPlay == other.autoPlay && getRoundingMethod() == other.getRoundingMethod()
                && Arrays.equals(cornersRadii, other.cornersRadii);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(cornersRadii);
        result = result * 31 + (isCircle() ? 1 : 0);
        result = result * 31 + borderColor;
        result = result * 31 + Float.floatToIntBits(borderWidth);
        result = result * 31 + overlayColor;
        return result * 31 + getRoundingMethod().hashCode();
    }
}
