/*
 * Stateless function casting each input to Media and returning ProfileFrag.isNormalPhoto's result;
 * one INSTANCE is built at class load.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileModelAFunction implements Func1
{
    public static final ProfileModelAFunction INSTANCE;
    
    static {
        INSTANCE = new ProfileModelAFunction();
    }
    
    @Override
    public final Object call(final Object o) {
        return ProfileFrag.isNormalPhoto((Media)o);
    }
}
