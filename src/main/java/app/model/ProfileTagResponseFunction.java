/*
 * Function fixed to one tag string; it casts each input to Label and returns
 * ProfileFrag.toResponseValueWith called with the tag first.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTagResponseFunction implements Func1
{
    private final String tag;
    
    public ProfileTagResponseFunction(final String tag) {
        this.tag = tag;
    }
    
    @Override
    public final Object call(final Object o) {
        return ProfileFrag.toResponseValueWith(this.tag, (Label)o);
    }
}
