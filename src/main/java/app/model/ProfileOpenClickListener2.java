/*
 * Opens ProfileAct for a user from a PlacesAdapter row, with a PoiTransitionAnim built from the
 * row view and its tag container.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileAct;

final class ProfileOpenClickListener2 implements View.OnClickListener {
    private final PlacesAdapter owner;
    private final View view;
    private final UserProfile7 user;
    private final PlacesAdapter.ItemHolder item;

    @Override
    public final void onClick(View v) {
        PlacesAdapter owner = this.owner;
        UserProfile7 user = this.user;
        PlacesAdapter.ItemHolder item = this.item;
        // The tap acts only when the row view is vertically centered in the adapter's host and the
        // adapter reports it should not animate. Taps on rows that are off center are ignored.
        if (RecyclerCenterUtils.isVerticallyCentered(owner.host, this.view)
                && !owner.shouldAnimate()) {
            // The user and row holder are stored on the adapter before the activity is started.
            owner.pendingItem = user;
            owner.holder = item;
            // The view's context must be an Act or the cast throws. Request code 18 identifies
            // this launch's result, and the transition gets 5.5 dp converted to pixels.
            Act context = (Act) this.view.getContext();
            context.startActivityForResultWithTransition(ProfileAct.buildIntent(context, user.id, "places", true), 18,
                    new PoiTransitionAnim(this.view, item.tagContainer,
                            DisplayUtils.dpToPx(5.5f)));
        }
    }

    public ProfileOpenClickListener2(PlacesAdapter owner, View view, UserProfile7 user,
                                     PlacesAdapter.ItemHolder item) {
        this.owner = owner;
        this.view = view;
        this.user = user;
        this.item = item;
    }
}
