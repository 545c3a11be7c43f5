/*
 * Func2 that combines an Integer and a Boolean, in that order, by calling
 * ProfileFrag.buildSpannableList. The same ArrayList captured at construction is passed on every
 * call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.ArrayList;

public final class ProfileIndexedCombiner implements Func2 {
    private final ArrayList list;

    public ProfileIndexedCombiner(ArrayList list) {
        this.list = list;
    }

    @Override
    public final Object call(Object first, Object second) {
        return ProfileFrag.buildSpannableList(list, (Integer) first, (Boolean) second);
    }
}
