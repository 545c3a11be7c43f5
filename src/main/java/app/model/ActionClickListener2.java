/*
 * Click handler that passes the card's current user to the presenter's follow flow, then calls
 * hideViews on the card's photo binder.
 */
package app.model;

import android.view.View;

final class ActionClickListener2 implements View.OnClickListener {
    private final ProfileCardPopup owner;

    @Override
    public final void onClick(View view) {
        ProfileCardPopup owner = this.owner;
        owner.presenter.onFollowClick(owner.currentUser);
        owner.photoBinder.hideViews();
    }

    public ActionClickListener2(ProfileCardPopup owner) {
        this.owner = owner;
    }
}
