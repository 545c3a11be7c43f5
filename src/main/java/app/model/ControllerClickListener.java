/*
 * Routes clicks to a static ProfileCardView helper, passing both the ProfileCardView bound at
 * construction and the view that was clicked.
 */
package app.model;

import android.view.View;

final class ControllerClickListener implements View.OnClickListener {
    private final ProfileCardView profileCardView;

    public ControllerClickListener(ProfileCardView profileCardView) {
        this.profileCardView = profileCardView;
    }

    @Override
    public final void onClick(View view) {
        ProfileCardView.access$17700(this.profileCardView, view);
    }
}
