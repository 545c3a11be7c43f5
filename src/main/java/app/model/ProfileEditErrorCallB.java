/*
 * RxJava Action1 used for failures. It casts each value to Throwable and passes it, with the
 * captured fragment, to ProfileEditFrag.showSaveError.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import rx.functions.Action1;

public final class ProfileEditErrorCallB implements Action1 {
    private final ProfileEditFrag fragment;

    public ProfileEditErrorCallB(final ProfileEditFrag this_) {
        super();
        this.fragment = this_;
    }

    @Override
    public final void call(final Object object0) {
        ProfileEditFrag.showSaveError(this.fragment, ((Throwable)object0));
    }
}
