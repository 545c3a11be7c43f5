package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * Click on a row of the basic info page: runs its editor once the page is ready.
 */
public final class ClickDialogAction implements View.OnClickListener {
    private final ProfileBasicInfoAct activity;
    private final View target;
    private final VoidCallback2 editor;

    public ClickDialogAction(ProfileBasicInfoAct activity, View target, VoidCallback2 editor) {
        this.activity = activity;
        this.target = target;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        ProfileBasicInfoAct.requireFocusThen(activity, target, editor, view);
    }
}
