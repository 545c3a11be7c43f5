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
}
