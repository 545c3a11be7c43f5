/*
 * Stateless consumer that casts each object to DefaultHolder and passes it to
 * ProfileFrag.noOpHolderResult via a statically created INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileEventConsumer implements Action1
{
    public static final ProfileEventConsumer INSTANCE;
    
    static {
        INSTANCE = new ProfileEventConsumer();
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.noOpHolderResult((DefaultHolder)o);
    }
}
