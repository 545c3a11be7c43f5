/*
 * Stateless function casting each input to String and returning ProfileFrag.identityString's
 * result; a shared INSTANCE is built statically.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStringFunction implements Func1
{
    public static final ProfileStringFunction INSTANCE;
    
    static {
        INSTANCE = new ProfileStringFunction();
    }
    
    @Override
    public final Object call(final Object o) {
        return ProfileFrag.identityString((String)o);
    }
}
