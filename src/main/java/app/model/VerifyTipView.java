package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The verification tip laid over the profile.
 */
public class VerifyTipView extends FrameLayout {
    public VerifyTipView(Context context) {
        super(context);
    }

    public VerifyTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
