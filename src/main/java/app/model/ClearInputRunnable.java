/*
 * Finishes hiding the preview overlays: the bottom bar is hidden only when the caption is empty,
 * the info panel is always hidden, and the adapter's barAnimator reference is cleared.
 */
package app.model;

import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

public final class ClearInputRunnable implements Runnable {
    private final MomentsInProfilePreviewAct.PreviewPagerAdapter host;

    public ClearInputRunnable(MomentsInProfilePreviewAct.PreviewPagerAdapter host) {
        this.host = host;
    }

    @Override
    public final void run() {
        MomentsInProfilePreviewAct.PreviewPagerAdapter host = this.host;
        // TextUtils.isEmpty treats both null and zero-length caption text as empty.
        if (TextUtils.isEmpty(host.act.captionText.getText()))
            host.act.bottomBar.setVisibility(View.INVISIBLE);
        host.act.infoPanel.setVisibility(View.INVISIBLE);
        host.barAnimator = null;
    }
    
}
