package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The tab layout of the profile; tabIndices maps each tab to its page.
 */
public class ProfileScrollLayout extends LinearLayout {
    public int[] tabIndices;

    public ProfileScrollLayout(Context context) {
        super(context);
    }

    public ProfileScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
