/*
 * Carries what the kick and jail requests need: the fragment, the live session, the menu whose
 * services the success handler reaches, and a target user id that is set after construction.
 */
package app.model;

import com.p1.mobile.android.app.Frag;

public final class KickContext {
    final Frag frag;
    final LiveSession liveSession;
    String userId;
    final LiveManageMenu cardHolder;

    public KickContext(Frag frag, LiveSession liveSession, LiveManageMenu cardHolder) {
        this.frag = frag;
        this.liveSession = liveSession;
        this.cardHolder = cardHolder;
    }
}
