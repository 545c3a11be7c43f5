package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer of the profile that takes touches over the media.
 */
public class TouchHost extends FrameLayout {
    public TouchHost(Context context) {
        super(context);
    }

    public TouchHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
