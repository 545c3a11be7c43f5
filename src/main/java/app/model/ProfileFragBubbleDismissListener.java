/*
 * On click, hides the fragment's bubbleDialog if it is set, then clears the reference.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragBubbleDismissListener implements android.view.View.OnClickListener {
    private final ProfileFrag frag;
    @Override
    public final void onClick(android.view.View view) {
        if (frag.bubbleDialog != null) {
            frag.bubbleDialog.hide();
            // Clearing the field means a repeat click does nothing.
            frag.bubbleDialog = null;
        }
    }


    public ProfileFragBubbleDismissListener(ProfileFrag frag) {
        this.frag = frag;
    }
}
