package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Loads the shared edit options off the main thread.
 */
public final class LoadOptionsTask implements Runnable {

    public static final LoadOptionsTask instance = new LoadOptionsTask();

    @Override
    public final void run() {
        ProfileEditFrag.loadOptions();
    }
}
