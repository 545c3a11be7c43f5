package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The header above the tabs of the moments and stories screen. Its first child, the picture, moves
 * at half the speed of the collapsing bar.
 */
public class FeedHeaderView extends FrameLayout {
    public View parallaxView;

    public FeedHeaderView(Context context) {
        super(context);
    }

    public FeedHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        parallaxView = getChildAt(0);
    }
}
