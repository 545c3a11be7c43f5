package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The header container of the profile.
 */
public class HeaderContainer extends LinearLayout {
    public HeaderContainer(Context context) {
        super(context);
    }

    public HeaderContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
