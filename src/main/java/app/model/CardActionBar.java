package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of like, dislike and super-like buttons under the home cards.
 */
public class CardActionBar extends LinearLayout {
    public CardActionBar(Context context) {
        super(context);
    }

    public CardActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
