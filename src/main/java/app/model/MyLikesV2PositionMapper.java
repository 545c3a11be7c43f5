/*
 * Function that casts each value to Integer and returns MyLikesFragV2.isLoadTrigger for it and the
 * captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2PositionMapper implements Func1 {
    private final MyLikesFragV2 frag;

    @Override
    public final Object call(final Object p1) {
        return MyLikesFragV2.isLoadTrigger(this.frag, (Integer)p1);
    }

    public MyLikesV2PositionMapper(final MyLikesFragV2 frag) {
        this.frag = frag;
    }
}
