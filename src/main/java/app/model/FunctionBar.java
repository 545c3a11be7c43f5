package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The function bar at the bottom of the profile preview.
 */
public class FunctionBar extends BottomController {
    public FunctionBar(Context context) {
        super(context);
    }

    public FunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
