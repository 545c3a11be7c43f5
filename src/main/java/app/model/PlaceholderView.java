package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A placeholder shown while the profile has nothing to show there.
 */
public class PlaceholderView extends View {
    public PlaceholderView(Context context) {
        super(context);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
