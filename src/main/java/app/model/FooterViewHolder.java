package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The footer of the recommended moments: the loading view while more are expected, the end view
 * otherwise. Its children stand in that order.
 */
public class FooterViewHolder extends FrameLayout {

    public View loadingView;
    public View endView;

    public FooterViewHolder(Context context) {
        super(context);
    }

    public FooterViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadingView = getChildAt(0);
        endView = getChildAt(1);
    }
}
