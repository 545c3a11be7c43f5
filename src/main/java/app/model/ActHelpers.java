package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

/**
 * Steps the screens run before an action that needs more of the account.
 */
public final class ActHelpers {

    private ActHelpers() {
    }

    /** Whether the signed-in user's profile holds a phone number. */
    public static boolean isPhoneBound() {
        UserProfile me = PutongApp.userSession.sessionManager.getCurrentProfile();
        return me != null && me.phoneNumber != null && !TextUtils.isEmpty(me.phoneNumber.number);
    }

    /**
     * With a phone bound, onBound goes on at once (after onSuccess). Without one, the phone
     * verification screen opens to bind one, and onCancel runs: the caller's action is not carried
     * on, the user starts it again once the phone is bound.
     */
    public static void checkPhoneBinding(Act act, String from, boolean hasBackButton, boolean fromDialog,
            VoidCallback2 onSuccess, boolean fromOneClick, boolean showAward, VoidCallback2 onCancel, dWz onBound) {
        if (isPhoneBound()) {
            onSuccess.call();
            onBound.call();
            return;
        }
        act.startActivity(PhoneVerificationAct.getIntent2(act, CodeAction.bind_mobile, hasBackButton, fromDialog,
                fromOneClick, showAward));
        onCancel.call();
    }
}
