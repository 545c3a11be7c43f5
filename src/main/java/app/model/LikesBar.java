package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar on the home page that shows who liked the user.
 */
public class LikesBar extends LinearLayout {
    public LikesBar(Context context) {
        super(context);
    }

    public LikesBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
