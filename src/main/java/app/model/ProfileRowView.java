package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A clickable row of the profile page.
 */
public class ProfileRowView extends LinearLayout {
    public ProfileRowView(Context context) {
        super(context);
    }

    public ProfileRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
