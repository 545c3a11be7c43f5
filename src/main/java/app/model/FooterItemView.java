package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The end of a user's list: one child for a page with a user (0), one for a page without (1).
 */
public class FooterItemView extends LinearLayout {

    public View userView;
    public View noUserView;

    public FooterItemView(Context context) {
        super(context);
    }

    public FooterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FooterItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        userView = getChildAt(0);
        noUserView = getChildAt(1);
    }
}
