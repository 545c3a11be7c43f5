/*
 * Stateless click listener that passes only the clicked view to the static
 * ProfileFrag.onPictureClicked; it captures no fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragPictureClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        ProfileFrag.onPictureClicked(view);
    }

    /**
     * A single shared instance.
     */
    public static final ProfileFragPictureClickListener INSTANCE = new ProfileFragPictureClickListener();
}
