package app.model;

import android.app.Activity;

import com.p1.mobile.android.app.Act;

/**
 * The silent liveness page's logic half. The liveness engine is the face SDK, which this build does
 * not hold, so no check can pass here: the page says so and answers its caller RESULT_CANCELED.
 */
public final class SilentLivenessPresenter {

    private final Act act;
    private SilentLivenessView view;

    public SilentLivenessPresenter(Act act) {
        this.act = act;
    }

    public final void attachView(SilentLivenessView view) {
        this.view = view;
        act.setResult(Activity.RESULT_CANCELED);
        act.doOnCreate(bundle -> view.showState("活体检测不可用"));
    }

    public final void destroy() {
        view = null;
    }
}
