package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel of the profile page.
 */
public class ProfilePanel extends FrameLayout {
    public ProfilePanel(Context context) {
        super(context);
    }

    public ProfilePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
