/*
 * Stateless function casting each input to Label and returning ProfileFrag.toResponseValue's
 * result; a shared INSTANCE is built statically.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileResponseFunction implements Func1
{
    public static final ProfileResponseFunction INSTANCE;
    
    static {
        INSTANCE = new ProfileResponseFunction();
    }
    
    @Override
    public final Object call(final Object o) {
        return ProfileFrag.toResponseValue((Label)o);
    }
}
