package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;


/**
 * Two cancel steps under one name. In the basic info editor's dialog flow it is the last step,
 * the free-text input dialog. In the option list, cancelling the "turn off auto-renew?" dialog
 * keeps auto-renew on: the box is checked again, as the positive button does.
 */
public final class CancelAction implements Func1<DialogKeyController, Dialog2>, DialogInterface.OnCancelListener {
    private final ProfileBasicInfoAct activity;
    private final OptionListAdapter owner;

    public CancelAction(ProfileBasicInfoAct activity) {
        this.activity = activity;
        this.owner = null;
    }

    public CancelAction(OptionListAdapter owner) {
        this.activity = null;
        this.owner = owner;
    }

    @Override
    public final Dialog2 call(DialogKeyController controller) {
        return ProfileBasicInfoAct.buildInputDialog(activity, controller);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (owner != null) {
            owner.checkBox.setChecked(true);
        }
    }
}
