/*
 * Runnable holding one DialogKeyController and, on each run, passing it to the static
 * ProfileFrag.runItemAction; no frag is captured.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileItemRunnable implements Runnable
{
    private final DialogKeyController item;
    
    public ProfileItemRunnable(final DialogKeyController item) {
        this.item = item;
    }
    
    @Override
    public final void run() {
        ProfileFrag.runItemAction(this.item);
    }
}
