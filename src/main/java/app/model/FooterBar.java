package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar at the foot of the likes list: a hint on the left and a button on the right.
 */
public class FooterBar extends LinearLayout {
    public FooterBar(Context context) {
        super(context);
    }

    public FooterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
