package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text with a shadow, laid over the profile photos.
 */
public class ShadowText extends TextView {
    public ShadowText(Context context) {
        super(context);
    }

    public ShadowText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
