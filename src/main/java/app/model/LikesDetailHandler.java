/*
 * Casts each emitted value to Moment and passes it, with the captured LikesDetailAct, to
 * showLikes.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.LikesDetailAct;

public final class LikesDetailHandler implements Action1 {
    private final LikesDetailAct activity;

    public LikesDetailHandler(LikesDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        LikesDetailAct.showLikes(this.activity, (Moment) o);
    }
}
