package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * The hint below the city list opens the typed-in hometown step.
 */
public final class DialogCloseAction implements View.OnClickListener {
    private final DialogKeyController controller;

    public DialogCloseAction(DialogKeyController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        ProfileBasicInfoAct.dismissDialog(controller, view);
    }
}
