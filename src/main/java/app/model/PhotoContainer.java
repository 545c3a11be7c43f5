package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of the photo grid of the editor; clipOffsets are the left and top offsets its children are clipped by.
 */
public class PhotoContainer extends FrameLayout {
    public int[] clipOffsets = new int[2];

    public PhotoContainer(Context context) {
        super(context);
    }

    public PhotoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
