/*
 * Stateless consumer that casts each object to ChatMessage and passes it to
 * ProfileFrag.noOpChatMessage through a statically created INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileModelCConsumer implements Action1
{
    public static final ProfileModelCConsumer INSTANCE;
    
    static {
        INSTANCE = new ProfileModelCConsumer();
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.noOpChatMessage((ChatMessage)o);
    }
}
