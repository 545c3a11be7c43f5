package app.model;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * The select box of the album preview. Like any check box it flips on a click before the click
 * listener runs, so the listener reads the state asked for.
 */
public class SelectBoxView extends AppCompatCheckBox {

    public SelectBoxView(Context context) {
        super(context);
    }

    public SelectBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
