package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The header row of the nearby users grid; its only child is the title line.
 */
public class NearbyHeaderView extends FrameLayout {

    public TextView title;

    public NearbyHeaderView(Context context) {
        super(context);
    }

    public NearbyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearbyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title = (TextView) getChildAt(0);
    }
}
