package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * A job category picked in its dialog becomes the job category.
 */
public final class JobCategorySelector implements Dialog2.ListItemCallback {
    private final ProfileEditFrag frag;

    public JobCategorySelector(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ProfileEditFrag.onJobCategorySelected(frag, dialog, view, which, text);
    }
}
