/*
 * Stateless function casting its input to Boolean and returning ProfileFrag.passBooleanFlag's
 * result; a shared INSTANCE is built at class initialization.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileBooleanFunctionC implements Func1
{
    public static final ProfileBooleanFunctionC INSTANCE;
    
    static {
        INSTANCE = new ProfileBooleanFunctionC();
    }
    
    @Override
    public final Object call(final Object o) {
        return ProfileFrag.passBooleanFlag((Boolean)o);
    }
}
