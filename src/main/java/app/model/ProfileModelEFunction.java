/*
 * Stateless function casting each input to GiftItem2 and returning ProfileFrag.hasPositiveRank's
 * result; a shared INSTANCE is built statically.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileModelEFunction implements Func1
{
    public static final ProfileModelEFunction INSTANCE;
    
    static {
        INSTANCE = new ProfileModelEFunction();
    }
    
    @Override
    public final Object call(final Object o) {
        return ProfileFrag.hasPositiveRank((GiftItem2)o);
    }
}
