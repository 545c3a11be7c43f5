/*
 * Stateless function casting its input to Boolean and returning ProfileFrag.identityBooleanB's
 * result; a shared INSTANCE is built at class initialization.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileBooleanFunction implements Func1
{
    public static final ProfileBooleanFunction INSTANCE;
    
    static {
        INSTANCE = new ProfileBooleanFunction();
    }
    
    @Override
    public final Object call(final Object o) {
        return ProfileFrag.identityBooleanB((Boolean)o);
    }
}
