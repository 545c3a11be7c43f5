package app.model;

import android.app.Activity;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

/**
 * Opens the feedback page from the help center's feedback action: the same signed-in web page,
 * title and address that the settings' feedback row opens.
 */
public final class HelpNavigator {

    private HelpNavigator() {
    }

    public static void openHelp(Activity activity) {
        activity.startActivity(AccessTokenWebViewAct.newIntent(activity, activity.getString(2131691044),
                activity.getString(2131691045)));
    }
}
