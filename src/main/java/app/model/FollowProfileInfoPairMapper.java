/*
 * Two-argument function that casts its inputs to Integer and Boolean, in that order, and returns
 * FollowProfileInfoFrag.buildTagText for the captured item list.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

import java.util.List;

public final class FollowProfileInfoPairMapper implements Func2 {

    private final List items;

    public FollowProfileInfoPairMapper(List items) {
        this.items = items;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return FollowProfileInfoFrag.buildTagText(this.items, (Integer) obj, (Boolean) obj2);
    }
}
