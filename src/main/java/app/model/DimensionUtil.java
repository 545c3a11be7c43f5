package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Sizes in pixels from dp and sp, typefaces by style, and the text appearance of the app's text
 * views. The callers pass small dp values, as for the corner radius of a highlight.
 */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    private static float density() {
        return PutongApp.context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * density());
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int toPx(int dp) {
        return dpToPx(dp);
    }

    public static int toPixels(int dp) {
        return dpToPx(dp);
    }

    public static int getDimen(int dp) {
        return dpToPx(dp);
    }

    public static int getDimension(int dp) {
        return dpToPx(dp);
    }

    public static int getDimensionById(int dp) {
        return dpToPx(dp);
    }

    public static int getDimensionPx(int dp) {
        return dpToPx(dp);
    }

    public static int getRadiusPx(int dp) {
        return dpToPx(dp);
    }

    public static int getSpan(int dp) {
        return dpToPx(dp);
    }

    public static int scaledSize(int dp) {
        return dpToPx(dp);
    }

    public static int getColor(int dp) {
        return dpToPx(dp);
    }

    public static int getFontStyle(int dp) {
        return dpToPx(dp);
    }

    public static int getTypefaceStyle(int dp) {
        return dpToPx(dp);
    }

    public static int spToPx(int sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, PutongApp.context.getResources().getDisplayMetrics()));
    }

    public static int getTextSize(int sp) {
        return spToPx(sp);
    }

    public static int getFontSize(int sp) {
        return spToPx(sp);
    }

    /** The default typeface in a Typeface style (NORMAL, BOLD, ITALIC or BOLD_ITALIC). */
    public static Typeface getTypeface(int style) {
        return Typeface.defaultFromStyle(style <= Typeface.BOLD_ITALIC ? style : Typeface.BOLD);
    }

    public static Typeface typeface(int style) {
        return getTypeface(style);
    }

    // ---- text views

    /** Applies the android:textStyle of the text appearance resId as the view's typeface (its setTextAppearance did the rest). */
    public static void applyTextAppearance(TextView view, Context context, int resId) {
        TypedArray a = context.obtainStyledAttributes(resId, new int[] {android.R.attr.textStyle});
        applyTextStyle(view, a);
    }

    /** Sets the textStyle read into a (its first attribute) as the view's typeface, then recycles a. */
    private static void applyTextStyle(TextView view, TypedArray a) {
        try {
            int style = a.getInt(0, Typeface.NORMAL);
            if (style != Typeface.NORMAL) {
                view.setTypeface(view.getTypeface(), style);
            }
        } finally {
            a.recycle();
        }
    }

    public static void applyFontAppearance(TextView view, Context context, int resId) {
        applyTextAppearance(view, context, resId);
    }

    /** Applies the android:textStyle of the attributes as the view's typeface. */
    public static void applyAttributes(TextView view, Context context, AttributeSet attrs, int defStyle) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textStyle}, defStyle, 0);
        applyTextStyle(view, a);
    }

    public static void applyFontAttributes(TextView view, Context context, AttributeSet attrs, int defStyle) {
        applyAttributes(view, context, attrs, defStyle);
    }
}
