package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One photo slot of the profile photo editor.
 */
public class PhotoSlotView extends FrameLayout {
    public PhotoSlotView(Context context) {
        super(context);
    }

    public PhotoSlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
