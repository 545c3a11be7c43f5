package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * A job picked in its dialog becomes the job.
 */
public final class JobDetailSelector implements Dialog2.ListItemCallback {
    private final ProfileEditFrag frag;

    public JobDetailSelector(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ProfileEditFrag.onJobDetailSelected(frag, dialog, view, which, text);
    }
}
