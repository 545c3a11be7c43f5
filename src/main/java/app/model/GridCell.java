package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One cell of the profile photo grid.
 */
public class GridCell extends FrameLayout {
    public GridCell(Context context) {
        super(context);
    }

    public GridCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
