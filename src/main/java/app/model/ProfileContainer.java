package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root container of the profile page.
 */
public class ProfileContainer extends FrameLayout {
    public ProfileContainer(Context context) {
        super(context);
    }

    public ProfileContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
