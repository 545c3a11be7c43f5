package app.model;

import android.view.View;

/**
 * A chat cell that handles its own long press; the bubble then hands the press to the cell's view
 * instead of showing its own menu.
 */
public interface MomentLongClickHandler {

    /** True when the long press was consumed. */
    boolean handleLongClick(View view);
}
