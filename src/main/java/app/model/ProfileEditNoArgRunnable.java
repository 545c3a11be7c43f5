/*
 * Stateless Runnable, exposed as one shared instance, whose run method just invokes the static
 * ProfileEditFrag.showSaveToast.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditNoArgRunnable implements Runnable {
    public static final ProfileEditNoArgRunnable instance;

    static {
        instance = new ProfileEditNoArgRunnable();
    }

    public ProfileEditNoArgRunnable() {
    }

    @Override
    public final void run() {
        ProfileEditFrag.showSaveToast();
    }
}
