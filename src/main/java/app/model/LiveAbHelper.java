package app.model;

import android.app.Activity;

import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * What the feed's live entries may do now: whether the live settings must be fetched first,
 * whether the user holds a live licence, and where in the main screen the user is.
 */
public final class LiveAbHelper {

    private LiveAbHelper() {
    }

    /** True until the live settings have been fetched once. */
    public static boolean needsConfigRefresh() {
        return PutongApp.services.live.liveSettingSubject.getValue() == null;
    }

    /** Only a user whose live settings carry a licence may start a broadcast; others apply first. */
    public static boolean canStartLive() {
        LiveSettings settings = PutongApp.services.live.liveSettingSubject.getValue();
        return settings != null && settings.liveConfig != null && settings.liveConfig.license != null;
    }

    /** True while the main screen shows the feed tab. */
    public static boolean isOnFeedTab(Activity act) {
        return act instanceof NewMainAct && ((NewMainAct) act).isCurrentTab(NewMainBaseAct.Tab.Moment);
    }

    /** The feed tab opens on its nearby page, so being on the feed tab means the nearby page. */
    public static boolean isNearbyPage(Activity act) {
        return isOnFeedTab(act);
    }
}
