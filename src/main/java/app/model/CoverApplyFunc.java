/*
 * Rx mapping step: it casts each emitted value to ImageInfo and returns
 * LiveCoverAct.updateRoomCover's result for the activity and room given at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.live.LiveCoverAct;

public final class CoverApplyFunc implements Func1 {
    private final LiveCoverAct activity;
    private final LiveRoom live;

    public CoverApplyFunc(LiveCoverAct activity, LiveRoom live) {
        this.activity = activity;
        this.live = live;
    }

    @Override
    public final Object call(Object image) {
        return LiveCoverAct.updateRoomCover(this.activity, this.live, (ImageInfo) image);
    }
}
