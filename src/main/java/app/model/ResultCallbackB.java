/*
 * Action1 that casts its argument to DefaultHolder and passes it, after the stored Act, flag and
 * UserProfile7, to PopupDialogs.lambda$null$57.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ResultCallbackB implements Action1 {
    private final Act act;

    private final boolean flag;

    private final UserProfile7 userProfile;

    public ResultCallbackB(final Act act, final boolean flag, final UserProfile7 userProfile) {
        this.act = act;
        this.flag = flag;
        this.userProfile = userProfile;
    }

    @Override
    public final void call(final Object obj) {
        final DefaultHolder m = (DefaultHolder) obj;
        PopupDialogs.lambda$null$57(this.act, this.flag, this.userProfile, m);
    }
}
