package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A clickable row of the profile page.
 */
public class ProfileRowView extends TagGroupView {
    public ProfileRowView(Context context) {
        super(context);
    }

    public ProfileRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
