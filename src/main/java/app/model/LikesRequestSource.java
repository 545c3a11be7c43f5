package app.model;

import android.os.Bundle;
import com.p1.mobile.putong.ui.moments.LikesDetailAct;

/**
 * Sets up the likes screen's views on create.
 */
public final class LikesRequestSource implements Action1<Bundle> {
    private final LikesDetailAct act;

    public LikesRequestSource(LikesDetailAct act) {
        this.act = act;
    }

    @Override
    public final void call(Bundle savedInstanceState) {
        LikesDetailAct.initViews(act, savedInstanceState);
    }
}
