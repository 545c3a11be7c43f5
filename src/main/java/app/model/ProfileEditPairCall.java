/*
 * RxJava Action1 that holds a fragment and two UserProfile7 objects.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import rx.functions.Action1;

public final class ProfileEditPairCall implements Action1 {
    private final ProfileEditFrag fragment;
    private final UserProfile7 first;
    private final UserProfile7 second;

    public ProfileEditPairCall(final ProfileEditFrag this_, final UserProfile7 user0, final UserProfile7 user1) {
        super();
        this.fragment = this_;
        this.first = user0;
        this.second = user1;
    }

    @Override
    public final void call(final Object object0) {
        // Each emission is cast to DefaultHolder and passed, after first and then second in that
        // order, to ProfileEditFrag.saveMergedUsers.
        ProfileEditFrag.saveMergedUsers(this.fragment, this.first, this.second, ((DefaultHolder)object0));
    }
}
