/*
 * Handles the student-verification deep link. For a user whose status is neither pending nor
 * verified, it records an optional tracking event and opens the student info screen. Pending and
 * verified users get a toast instead. Nothing happens when the campus feature is off or the
 * current session, user, verification or status is missing.
 */
package app.model;

import android.content.Intent;
import android.text.TextUtils;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.campus.StudentInfoAct;

public final class StudentVerifyRoute extends Route {

    @Override
    final void handle(SchemeHelper.DeepLink link, Action2<String, String> onLogMap) {
        if (!CampusFeature.isEnabled()) {
            return;
        }

        // Each missing level of the session chain ends handling silently, before any tracking or
        // navigation.
        if (PutongApp.app.sessionManager.getCurrent().session == null || PutongApp.app.sessionManager.getCurrent().session.user == null) {
            return;
        }

        if (PutongApp.app.sessionManager.getCurrent().session.user.verification == null) {
            return;
        }

        VerificationStatus verificationStatus = PutongApp.app.sessionManager.getCurrent().session.user.verification.status;
        if (verificationStatus == null) {
            return;
        }
        // Any status other than pending or verified takes this branch and returns after starting
        // the screen, so no toast follows.
        if (verificationStatus != VerificationStatus.pending && verificationStatus != VerificationStatus.verified) {
            if (link.params.containsKey("trackingKey")) {
                String trackingKey = link.params.get("trackingKey");
                if (!TextUtils.isEmpty(trackingKey)) {
                    PutongApp.eventTracker.track(true, trackingKey, false, new Object[0]);
                }
            }

            String from = "";
            if (link.params.containsKey("from")) {
                from = link.params.get("from");
            }

            // Either way the intent is built from the application context; the last createIntent
            // argument is false when the context passes this instanceof check and true otherwise.
            if (link.context instanceof PutongAct) {
                PutongAct action = (PutongAct) link.context;
                Intent intent = StudentInfoAct.createIntent(PutongApp.appContext, from, false);
                action.startActivity(intent);
            } else {
                Intent intent = StudentInfoAct.createIntent(PutongApp.appContext, from, true);
                link.context.startActivity(intent);
            }

            return;
        }

        if (verificationStatus == VerificationStatus.pending) {
            // pending and verified each show their own string resource.
            ToastUtil.showToast(PutongApp.appContext.getString(2131689673));
        } else {
            ToastUtil.showToast(PutongApp.appContext.getString(2131689674));
        }
    }
}
