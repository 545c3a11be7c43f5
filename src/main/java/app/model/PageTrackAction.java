package app.model;

import android.content.DialogInterface;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Ends the tracking of the verification dialog when it goes away.
 */
public final class PageTrackAction implements DialogInterface.OnDismissListener {

    private final TrackingEvent pageTracker;

    public PageTrackAction(TrackingEvent pageTracker) {
        this.pageTracker = pageTracker;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        NewProfileOptFrag.trackPage(pageTracker);
    }
}
