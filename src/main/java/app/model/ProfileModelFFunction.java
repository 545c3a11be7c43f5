/*
 * Stateless function casting each input to Estate and returning ProfileFrag.toPlacesParam's
 * result; a shared INSTANCE is built statically.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileModelFFunction implements Func1
{
    public static final ProfileModelFFunction INSTANCE;
    
    static {
        INSTANCE = new ProfileModelFFunction();
    }
    
    @Override
    public final Object call(final Object o) {
        return ProfileFrag.toPlacesParam((Estate)o);
    }
}
