package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Moves on with the chosen tag.
 */
public final class TagAnswerPickCallback implements Dialog2.ListItemCallback {

    private final DialogKeyController c;

    public TagAnswerPickCallback(DialogKeyController c) {
        this.c = c;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ProfileFrag.onTagSelected(c, dialog, view, which, text);
    }
}
