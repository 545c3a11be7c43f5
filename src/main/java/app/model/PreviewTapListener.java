package app.model;

import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;

/**
 * A tap on a preview photo closes the preview 100 ms later, as the back key does.
 */
public final class PreviewTapListener implements DialogHelper.DialogActionListener {
    private final DialogHelper page;

    public PreviewTapListener(MomentsFeedPreviewAct.PreviewPagerAdapter adapter, DialogHelper page) {
        this.page = page;
    }

    @Override
    public final void onAction() {
        // The page was made with the preview activity as its context.
        this.page.postDelayed(new PreviewCloseRunnable((MomentsFeedPreviewAct) this.page.getContext()), 100L);
    }
}
