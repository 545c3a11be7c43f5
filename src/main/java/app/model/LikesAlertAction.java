package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Shows the likes alert for each like info that reaches it.
 */
public final class LikesAlertAction implements dWB {
    private final NewHomeFrag frag;

    public LikesAlertAction(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeFrag.showLikesAlert(frag, (LikeRepo.LikeInfo) value);
    }
}
