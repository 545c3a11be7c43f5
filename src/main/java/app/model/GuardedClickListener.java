package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Click on a row of the edit screen: runs its editor once the options and the user are loaded.
 */
public final class GuardedClickListener implements View.OnClickListener {
    private final ProfileEditFrag frag;
    private final View target;
    private final VoidCallback2 editor;

    public GuardedClickListener(ProfileEditFrag frag, View target, VoidCallback2 editor) {
        this.frag = frag;
        this.target = target;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditFrag.runIfReady(frag, target, editor, view);
    }
}
