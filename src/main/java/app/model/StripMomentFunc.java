package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import rx.functions.Func1;

/**
 * Copies a moment without its share info, comments and like.
 */
public final class StripMomentFunc implements Func1<Moment, Moment> {
    public static final StripMomentFunc INSTANCE = new StripMomentFunc();

    private StripMomentFunc() {
    }

    @Override
    public final Moment call(Moment moment) {
        return MomentsInProfilePreviewAct.stripMediaCopy(moment);
    }
}
