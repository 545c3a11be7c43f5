/*
 * Function fixed to one tag string; it casts each input to String and returns
 * ProfileFrag.mapTagValue called with the tag first.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTagStringFunctionB implements Func1
{
    private final String tag;
    
    public ProfileTagStringFunctionB(final String tag) {
        this.tag = tag;
    }
    
    @Override
    public final Object call(final Object o) {
        return ProfileFrag.mapTagValue(this.tag, (String)o);
    }
}
