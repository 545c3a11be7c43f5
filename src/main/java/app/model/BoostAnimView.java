package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The animation shown around the boost icon while a boost runs.
 */
public class BoostAnimView extends FrameLayout {
    public BoostAnimView(Context context) {
        super(context);
    }

    public BoostAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
