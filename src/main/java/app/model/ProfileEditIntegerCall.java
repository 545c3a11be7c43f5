/*
 * RxJava Action1 that casts each emitted value to Integer and passes it, with the fragment
 * captured at construction, to ProfileEditFrag.applyIntegerValue.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import rx.functions.Action1;

public final class ProfileEditIntegerCall implements Action1 {
    private final ProfileEditFrag fragment;

    public ProfileEditIntegerCall(final ProfileEditFrag this_) {
        super();
        this.fragment = this_;
    }

    @Override
    public final void call(final Object object0) {
        ProfileEditFrag.applyIntegerValue(this.fragment, ((Integer)object0));
    }
}
