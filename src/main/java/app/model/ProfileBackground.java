package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The background image of the profile page.
 */
public class ProfileBackground extends ImageView {
    public ProfileBackground(Context context) {
        super(context);
    }

    public ProfileBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
