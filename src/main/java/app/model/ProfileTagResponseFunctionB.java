/*
 * Function fixed to one tag string; it casts each input to Label and returns
 * ProfileFrag.updateTagLabel called with the tag first.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTagResponseFunctionB implements Func1
{
    private final String tag;
    
    public ProfileTagResponseFunctionB(final String tag) {
        this.tag = tag;
    }
    
    @Override
    public final Object call(final Object o) {
        return ProfileFrag.updateTagLabel(this.tag, (Label)o);
    }
}
