/*
 * A click anywhere on the privacy row sets its switch to the opposite of isChecked.
 */
package app.model;

import android.view.View;

final class PrivacyViewClickListener implements View.OnClickListener {
    private final PrivacyMembershipView privacyView;

    public PrivacyViewClickListener(PrivacyMembershipView view) {
        privacyView = view;
    }

    public final void onClick(View v) {
        privacyView.switchView.setChecked(!privacyView.switchView.isChecked());
    }
}
