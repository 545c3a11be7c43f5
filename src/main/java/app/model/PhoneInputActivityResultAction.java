/*
 * Stateless shared instance that casts each emitted value to Act.ActivityRecord and hands it to
 * the static PhoneNumberInputAct.handleActivityResult, which takes no activity.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputActivityResultAction implements Action1 {

    public static final PhoneInputActivityResultAction instance = new PhoneInputActivityResultAction();

    @Override
    public void call(Object result) {
        PhoneNumberInputAct.handleActivityResult((Act.ActivityRecord) result);
    }
}
