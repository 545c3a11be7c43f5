package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The refresh bar of the nearby users page, shown under the grid while the full list is locked;
 * the page hands it its click listener.
 */
public class NearbyLockedBar extends FrameLayout {

    public NearbyLockedBar(Context context) {
        super(context);
    }

    public NearbyLockedBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearbyLockedBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
