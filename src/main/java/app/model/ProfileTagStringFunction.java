/*
 * Function fixed to one tag string; it casts each input to String and returns
 * ProfileFrag.mapPrivilegeTag called with the tag first.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTagStringFunction implements Func1
{
    private final String tag;
    
    public ProfileTagStringFunction(final String tag) {
        this.tag = tag;
    }
    
    @Override
    public final Object call(final Object o) {
        return ProfileFrag.mapPrivilegeTag(this.tag, (String)o);
    }
}
