/*
 * Stateless function casting its input to Boolean and returning ProfileFrag.toBooleanValue's
 * result; a shared INSTANCE is built at class initialization.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileBooleanFunctionB implements Func1
{
    public static final ProfileBooleanFunctionB INSTANCE;
    
    static {
        INSTANCE = new ProfileBooleanFunctionB();
    }
    
    @Override
    public final Object call(final Object o) {
        return ProfileFrag.toBooleanValue((Boolean)o);
    }
}
