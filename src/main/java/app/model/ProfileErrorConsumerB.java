/*
 * Stateless consumer that casts each object to Throwable and passes it to ProfileFrag.reportError
 * through a shared INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileErrorConsumerB implements Action1
{
    public static final ProfileErrorConsumerB INSTANCE;
    
    static {
        INSTANCE = new ProfileErrorConsumerB();
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.reportError((Throwable)o);
    }
}
