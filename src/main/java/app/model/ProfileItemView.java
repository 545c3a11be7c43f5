package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One profile item row: its title and its value.
 */
public class ProfileItemView extends LinearLayout {
    public Object item;

    /**
     * Binds the item this row shows.
     */
    public void bind(Object item) {
        this.item = item;
    }

    public ProfileItemView(Context context) {
        super(context);
    }

    public ProfileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
