package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The radar the home page shows while it looks for cards.
 */
public class RadarDrawable extends RadarView {
    public RadarDrawable(Context context) {
        super(context);
    }

    public RadarDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
