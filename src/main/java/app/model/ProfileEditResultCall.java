/*
 * RxJava Action1 that casts each emitted value to DefaultHolder and passes it, with the fragment
 * captured at construction, to ProfileEditFrag.onSaved.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import rx.functions.Action1;

public final class ProfileEditResultCall implements Action1 {
    private final ProfileEditFrag fragment;

    public ProfileEditResultCall(final ProfileEditFrag this_) {
        super();
        this.fragment = this_;
    }

    @Override
    public final void call(final Object object0) {
        ProfileEditFrag.onSaved(this.fragment, ((DefaultHolder)object0));
    }
}
