package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * A city picked in the second hometown dialog becomes the hometown.
 */
public final class DialogShowAction implements Dialog2.ListItemCallback {
    private final ProfileBasicInfoAct activity;
    private final DialogKeyController controller;

    public DialogShowAction(ProfileBasicInfoAct activity, DialogKeyController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ProfileBasicInfoAct.onCategorySelected(activity, controller, dialog, view, which, text);
    }
}
