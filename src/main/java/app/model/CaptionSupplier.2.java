package app.model;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionSupplier implements ResultCallable {
    private final CaptionAct activity;

    public CaptionSupplier(CaptionAct activity) {
        this.activity = activity;
    }

    /**
     * updatePostButtonStyle runs only when call() is invoked, and its result is returned.
     */
    public final Object call() {
        return CaptionAct.updatePostButtonStyle(this.activity);
    }
}
