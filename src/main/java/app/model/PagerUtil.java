package app.model;

import android.view.View;

/**
 * Locks and unlocks the swiping of a pager.
 */
public final class PagerUtil {

    private PagerUtil() {
    }

    /**
     * A locked pager takes no touch, so it cannot be swiped.
     */
    public static void setLocked(View pager, boolean locked) {
        pager.setEnabled(!locked);
    }

    public static void setSwipeEnabled(View pager, boolean enabled) {
        setLocked(pager, !enabled);
    }
}
