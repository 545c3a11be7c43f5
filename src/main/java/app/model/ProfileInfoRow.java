package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row of the profile info list (height, hometown, job and the like).
 */
public class ProfileInfoRow extends LinearLayout {
    public ProfileInfoRow(Context context) {
        super(context);
    }

    public ProfileInfoRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
