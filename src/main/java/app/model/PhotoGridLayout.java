package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The profile photo grid. Until the cells are laid out, cells[0] is null and the children stand for them.
 */
public class PhotoGridLayout extends FrameLayout {
    /**
     * A cell entry: the view that shows it.
     */
    public static final class Cell {
        public View view;

        public Cell(View view) {
            this.view = view;
        }
    }

    public Cell[] cells = new Cell[6];

    public PhotoGridLayout(Context context) {
        super(context);
    }

    public PhotoGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
