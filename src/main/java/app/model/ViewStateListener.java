package app.model;

import android.view.View;

/**
 * Callbacks for a view's selection, visibility and state changes, plus whether it may be
 * dismissed.
 */
public interface ViewStateListener {
    void onViewClicked(View view);

    /** The name the shutter calls the click by. */
    default void onViewSelected(View view) {
        onViewClicked(view);
    }

    void onViewShown(View view);

    default void onViewHidden(View view) {
    }

    boolean canDismiss();
    void onStateChanged(int state);
}
