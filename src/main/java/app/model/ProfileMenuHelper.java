package app.model;

import android.view.Menu;

import com.p1.mobile.android.app.Act;

import rx.functions.Action1;

/**
 * Fills a profile's toolbar menu with the actions on its user (unmatch, block, report). Each
 * action that goes through is told to onDone, and to onLucky when there is one.
 */
public final class ProfileMenuHelper {

    private ProfileMenuHelper() {
    }

    public static void setup(Menu menu, String userId, Act act, boolean showOptional, boolean showBlockReport,
            String source, final Action1<Boolean> onDone, final Action1<Boolean> onLucky, boolean animated, String page) {
        VoidCallback2 done = new VoidCallback2() {
            @Override
            public void call() {
                if (onLucky != null) {
                    onLucky.call(true);
                }
                onDone.call(true);
            }
        };
        PopupDialogs.addUserMenuItems(menu, userId, act, showOptional, showBlockReport, source, done, done);
    }
}
