package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the empty state's action for its activity.
 */
public final class EmptyStateClickListener implements View.OnClickListener {

    private final EmptyStateView emptyState;

    public EmptyStateClickListener(EmptyStateView emptyState) {
        this.emptyState = emptyState;
    }

    @Override
    public final void onClick(View v) {
        emptyState.onActionClick(v);
    }
}
