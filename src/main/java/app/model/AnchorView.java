package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view that marks where a tip points.
 */
public class AnchorView extends View {
    public AnchorView(Context context) {
        super(context);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
