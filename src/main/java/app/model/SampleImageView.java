package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * One of the sample pictures beside the user's photo: a square as wide as its cell.
 */
public class SampleImageView extends ImageView {

    public SampleImageView(Context context) {
        super(context);
    }

    public SampleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
