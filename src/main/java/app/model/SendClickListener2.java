/*
 * Click handler for the name change button: it reads the typed name and, when
 * ErrorLogger2.getNameError reports nothing, saves it through the session manager while a progress
 * dialog shows. SuccessCallback and ErrorCallback5 both close that dialog; success also runs the
 * caller's callback.
 */
package app.model;

import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.android.app.Act;
import rx.functions.Action0;

final class SendClickListener2 implements View.OnClickListener {
    private final NameInputView inputView;
    private final Act act;
    private final Action0 callback;

    public SendClickListener2(NameInputView inputView, Act act, Action0 callback) {
        this.inputView = inputView;
        this.act = act;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        String name = this.inputView.nameInput.getText().toString();
        // Only submit a name that passes validation.
        if (TextUtils.isEmpty(ErrorLogger2.getNameError(name))) {
            // The update payload carries only the name field of a fresh UserProfile7.
            UserProfile7 profile = new UserProfile7();
            profile.name = name;
            this.act.createDialog(this.act.getString(2131690204), true);
            // createDialog comes first so the dialog is up before the request starts; an invalid
            // name skips all of this, so the click then has no effect here.
            PutongApp.userSession.sessionManager.updateUser(UserProfile7.serializer.serialize(profile), false).subscribe(new SuccessCallback(this.act, this.callback), new ErrorCallback5(this.act));
        }

    }
}
