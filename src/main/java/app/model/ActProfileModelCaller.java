/*
 * Action that forwards each DefaultHolder it receives, after a fixed activity and UserProfile7, to
 * PopupDialogs.applyProfileModel.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActProfileModelCaller implements Action1<DefaultHolder> {
    private final Act activity;
    private final UserProfile7 profile;

    public ActProfileModelCaller(final Act activity, final UserProfile7 profile) {
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public final void call(final DefaultHolder keyValue) {
        PopupDialogs.applyProfileModel(this.activity, this.profile, keyValue);
    }
}
