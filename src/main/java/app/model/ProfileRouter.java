package app.model;

import android.content.Context;
import android.content.Intent;

import com.p1.mobile.putong.ui.profile.ProfileAct;

/**
 * Opens a user's profile page from places that hold no activity of their own, such as the live
 * room's gift banner.
 */
public final class ProfileRouter {
    private static ProfileRouter instance;

    public static synchronized ProfileRouter getInstance() {
        if (instance == null) {
            instance = new ProfileRouter();
        }
        return instance;
    }

    /**
     * The live side (0 for a viewer, 1 for the host) does not change the page opened; the source
     * goes along as the profile's "from".
     */
    public final void openProfile(String userId, int side, String from) {
        open(PutongApp.instance, userId, from);
    }

    /**
     * From a live room's lists: the live id does not change the page opened either.
     */
    public final void openProfile(String userId, String liveId, String from) {
        open(PutongApp.instance, userId, from);
    }

    public static void open(Context context, String userId, String from) {
        Intent intent = ProfileAct.newIntent(context, userId, from, true);
        // The application context has no task of its own.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
