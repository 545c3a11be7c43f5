/*
 * Function over Label values: each call casts its argument to Label, so any other type throws, and
 * returns FollowProfileInfoFrag.notContainsTag for the captured list.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

import java.util.List;

public final class FollowProfileInfoItemsFilter implements Func1 {

    private final List items;

    public FollowProfileInfoItemsFilter(List items) {
        this.items = items;
    }

    @Override
    public final Object call(Object obj) {
        return FollowProfileInfoFrag.notContainsTag(this.items, (Label) obj);
    }
}
