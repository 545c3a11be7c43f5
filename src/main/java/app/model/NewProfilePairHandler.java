/*
 * Callback that captures a fragment and two UserProfile values at construction; each call casts
 * its argument to DefaultHolder and passes all four to NewProfileFrag.bindUsers, with user always
 * before otherUser, so swapping constructor arguments swaps them there too.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfilePairHandler implements Action1 {

    private final NewProfileFrag fragment;
    private final UserProfile user;
    private final UserProfile otherUser;

    public NewProfilePairHandler(NewProfileFrag fragment, UserProfile user, UserProfile otherUser) {
        this.fragment = fragment;
        this.user = user;
        this.otherUser = otherUser;
    }

    @Override
    public final void call(Object obj) {
        NewProfileFrag.bindUsers(this.fragment, this.user, this.otherUser, (DefaultHolder) obj);
    }
}
