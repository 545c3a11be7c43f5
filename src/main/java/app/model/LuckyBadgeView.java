package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows the lucky badge of a profile for a while, then hides itself.
 */
public class LuckyBadgeView extends FrameLayout {
    /**
     * Hides the badge; posted when the badge is shown and cancelled when it goes earlier.
     */
    public final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };
    public LuckyBadge badge;

    /**
     * Shows the badge and hides it again after five seconds.
     */
    public void show(android.content.Context context, LuckyBadge badge) {
        this.badge = badge;
        setVisibility(VISIBLE);
        removeCallbacks(hideTask);
        postDelayed(hideTask, 5000L);
    }

    public LuckyBadgeView(Context context) {
        super(context);
    }

    public LuckyBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
