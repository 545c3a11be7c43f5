/*
 * Stateless Runnable shared through INSTANCE. Running it calls the argument-free static
 * ProfileEditFrag.loadGenderConfig.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditStaticRunnable implements Runnable {

    public static final ProfileEditStaticRunnable INSTANCE = new ProfileEditStaticRunnable();

    @Override
    public final void run() {
        ProfileEditFrag.loadGenderConfig();
    }
}
