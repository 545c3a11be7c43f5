package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One profile item row: its title and its value.
 */
public class ProfileItemView extends LinearLayout implements View.OnLongClickListener {
    public Object item;

    /**
     * Binds the item this row shows.
     */
    public void bind(Object item) {
        this.item = item;
    }

    /** A long click copies the item's text, where the row sits in a screen. */
    @Override
    public boolean onLongClick(View v) {
        if (!(item instanceof ProfileItem) || !(getContext() instanceof com.p1.mobile.android.app.Act)) {
            return false;
        }
        ProfileActions.copyToClipboard((com.p1.mobile.android.app.Act) getContext(), ((ProfileItem) item).value);
        return true;
    }

    public ProfileItemView(Context context) {
        super(context);
    }

    public ProfileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
