package app.model;

import android.view.View;

/**
 * Callbacks for a view's selection, visibility and state changes, plus whether it may be
 * dismissed.
 */
public interface ViewStateListener {
    void onViewSelected(View view);
    void onViewShown(View view);
    void onViewHidden(View view);
    boolean canDismiss();
    void onStateChanged(int state);
}
