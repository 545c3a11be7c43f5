/*
 * Two-argument function that casts its inputs to Integer and Boolean, in that order, and returns
 * NewProfileFrag.computeIndex for the captured list.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

import java.util.List;

public final class NewProfileIndexMapper implements Func2 {

    private final List items;

    public NewProfileIndexMapper(List items) {
        this.items = items;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return NewProfileFrag.computeIndex(this.items, (Integer) obj, (Boolean) obj2);
    }
}
