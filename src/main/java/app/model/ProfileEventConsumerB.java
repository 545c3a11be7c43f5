/*
 * Stateless consumer that casts each object to DefaultHolder and passes it to
 * ProfileFrag.noOpHolderEvent via a statically created INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileEventConsumerB implements Action1
{
    public static final ProfileEventConsumerB INSTANCE;
    
    static {
        INSTANCE = new ProfileEventConsumerB();
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.noOpHolderEvent((DefaultHolder)o);
    }
}
