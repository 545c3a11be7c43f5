/*
 * A ZoomLayout that is always measured as a square. One side length is derived from both incoming
 * measure specs.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SquareMeasuredView extends ZoomLayout {

    public SquareMeasuredView(Context context) {
        super(context);
    }

    public SquareMeasuredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareMeasuredView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = ViewMeasureUtils.resolveMeasuredSize(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions get the same EXACTLY spec, so ZoomLayout lays itself and its children
        // out in a square of that side, whatever the parent offered.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        super.onMeasure(measureSpec, measureSpec);
    }
}
