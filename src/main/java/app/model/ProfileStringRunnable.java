/*
 * Runnable holding a ProfileFrag and a key string; each run passes both to ProfileFrag.refreshTag,
 * so the same key is used every time.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStringRunnable implements Runnable
{
    private final ProfileFrag profileFrag;
    private final String key;
    
    public ProfileStringRunnable(final ProfileFrag profileFrag, final String key) {
        this.profileFrag = profileFrag;
        this.key = key;
    }
    
    @Override
    public final void run() {
        ProfileFrag.refreshTag(this.profileFrag, this.key);
    }
}
