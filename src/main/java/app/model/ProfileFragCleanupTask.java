/*
 * Stateless Runnable shared through INSTANCE; each run calls the static NewProfileFrag.onEnterPage
 * with no arguments.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragCleanupTask implements Runnable {
    public static final ProfileFragCleanupTask INSTANCE = new ProfileFragCleanupTask();

    @Override
    public final void run() {
        NewProfileFrag.onEnterPage();
    }
}
