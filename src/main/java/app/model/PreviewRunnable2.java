/*
 * Runnable that calls the static NewProfilePreviewFrag.playVideo with the fragment captured at
 * construction each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfilePreviewFrag;

public final class PreviewRunnable2 implements Runnable {
    private final NewProfilePreviewFrag fragment;

    public PreviewRunnable2(NewProfilePreviewFrag this_) {
        this.fragment = this_;
    }

    @Override
    public final void run() {
        NewProfilePreviewFrag.playVideo(this.fragment);
    }
}
