package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A card of the swipe stack as the home and profile screens name it: the user the card was last
 * bound for, and the swipe directions (Direction) whose values are the swipe's result codes.
 */
public class SwipeCard extends SwipeCardView2 {

    /** The user the card was last bound to show. */
    public UserProfile7 lastUser;

    public SwipeCard(Context context) {
        super(context);
    }

    public SwipeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
