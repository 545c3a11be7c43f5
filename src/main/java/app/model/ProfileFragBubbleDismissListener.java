package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;
import com.p1.mobile.putong.newui.profile.ProfileFrag$4;

public final class ProfileFragBubbleDismissListener implements android.view.View.OnClickListener {
    private final ProfileFrag$4 owner;
    @Override
    public final void onClick(android.view.View view) {
        ProfileFrag frag = this.owner.this$0;
        // Hides the dialog once and then clears it, so repeat clicks do nothing; a null dialog is
        // skipped.
        if (frag.bubbleDialog != null) {
            frag.bubbleDialog.hide();
            frag.bubbleDialog = null;
        }
    }


    public ProfileFragBubbleDismissListener(ProfileFrag$4 owner) {
        this.owner = owner;
    }
}
