/*
 * Forwards each emitted int array to LikersAct.updateSlots along with the activity and
 * UserProfile7 fixed at construction, so one instance belongs to one profile.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersIntArrayConsumer implements Action1 {
    private final LikersAct activity;
    private final UserProfile7 profile;

    public LikersIntArrayConsumer(LikersAct activity, UserProfile7 profile) {
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public final void call(Object value) {
        LikersAct.updateSlots(activity, profile, (int[]) value);
    }
}
