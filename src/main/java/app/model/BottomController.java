package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bottom bar of the profile: its tabs, its photo slots, and the listener that gets the clicks
 * its views catch.
 */
public class BottomController extends ActionBarLayout {

    private View.OnClickListener viewCatchListener;

    public BottomController(Context context) {
        super(context);
    }

    public BottomController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each child that is clicked is handed to the listener.
     */
    public void setViewCatchListener(View.OnClickListener listener) {
        this.viewCatchListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(listener);
        }
    }

    public View.OnClickListener getViewCatchListener() {
        return viewCatchListener;
    }
}
