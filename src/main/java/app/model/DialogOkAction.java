package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * A place picked in the first hometown dialog moves the dialogs on.
 */
public final class DialogOkAction implements Dialog2.ListItemCallback {
    private final DialogKeyController controller;

    public DialogOkAction(DialogKeyController controller) {
        this.controller = controller;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ProfileBasicInfoAct.onLocationSelected(controller, dialog, view, which, text);
    }
}
