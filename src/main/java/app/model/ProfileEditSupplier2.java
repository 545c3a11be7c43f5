/*
 * ResultCallable4 bound to one fragment. Each call returns a fresh result of
 * ProfileEditFrag.getBirthday for that fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditSupplier2 implements ResultCallable4 {
    private final ProfileEditFrag frag;

    public ProfileEditSupplier2(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call() {
        return ProfileEditFrag.getBirthday(this.frag);
    }
}
