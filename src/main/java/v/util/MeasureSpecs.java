package v.util;

import android.view.View.MeasureSpec;

/**
 * Short forms of View.MeasureSpec for the views' onMeasure code.
 */
public final class MeasureSpecs {

    private MeasureSpecs() {
    }

    public static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    public static int atMost(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    public static int unspecified() {
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    public static int getSize(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }

    public static int sizeOf(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }

    /**
     * One exact spec for both axes of a square view: the smaller of the two sizes, or the one
     * given when the other axis is left open.
     */
    public static int squareSpec(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? unspecified() : exactly(getSize(widthMeasureSpec));
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return exactly(getSize(heightMeasureSpec));
        }
        return exactly(Math.min(getSize(widthMeasureSpec), getSize(heightMeasureSpec)));
    }
}
