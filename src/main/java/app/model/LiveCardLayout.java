/*
 * Frame layout for the nearby live card. Once inflation finishes, it keeps a reference to the
 * live-entry loading view and calls setBackground(-1, -1) on it.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LiveCardLayout extends FrameLayout {
    public BarsLoadingView liveEnter;

    public LiveCardLayout(Context context) {
        super(context);
    }

    public LiveCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This depends on the inflated layout: the second child must be a ViewGroup whose first
        // child is a BarsLoadingView. Otherwise the cast fails or the lookup returns null.
        this.liveEnter = (BarsLoadingView) ((ViewGroup) this.getChildAt(1)).getChildAt(0);
        this.liveEnter.setBackground(-1, -1);
    }
}
