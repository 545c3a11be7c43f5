package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.WebViewAct;

/**
 * Opens the check-in rules: the rules address of the info is shown in the app's web page.
 */
public final class CheckInActivity {

    private CheckInActivity() {
    }

    public static void startActivity(Act act, CheckinInfo info) {
        if (info != null && info.rules != null) {
            act.startActivity(WebViewAct.createIntent(act, null, info.rules));
        }
    }
}
