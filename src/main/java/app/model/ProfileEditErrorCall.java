/*
 * RxJava Action1 used for failures. It casts each value to Throwable and passes it, with the
 * captured fragment, to ProfileEditFrag.showLoadError.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import rx.functions.Action1;

public final class ProfileEditErrorCall implements Action1 {
    private final ProfileEditFrag fragment;

    public ProfileEditErrorCall(final ProfileEditFrag this_) {
        super();
        this.fragment = this_;
    }

    @Override
    public final void call(final Object object0) {
        ProfileEditFrag.showLoadError(this.fragment, ((Throwable)object0));
    }
}
