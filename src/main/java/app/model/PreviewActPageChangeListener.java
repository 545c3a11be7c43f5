/*
 * Tap callback for a preview pager adapter that switches the adapter's preview activity between
 * two states. When isDirty is false it calls slideOut on both bars and sets the flag; otherwise it
 * calls slideIn on both bars and clears the flag.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumPreviewAct;

public final class PreviewActPageChangeListener implements PageChangeCallback {
    private final NewAlbumPreviewAct.PreviewPagerAdapter adapter;

    public PreviewActPageChangeListener(final NewAlbumPreviewAct.PreviewPagerAdapter previewPagerAdapter) {
        this.adapter = previewPagerAdapter;
    }

    @Override
    public void onTap(final View view, final float n, final float n2) {
        final NewAlbumPreviewAct.PreviewPagerAdapter holder = this.adapter;
        // Each branch sets the flag to the opposite value right after its slides, so successive
        // taps alternate between the two branches.
        if (!NewAlbumPreviewAct.isDirty(holder.previewAct)) {
            // In both branches the boolean passed is false for bottomBar and true for topBar.
            NewAlbumPreviewAct.slideOut(holder.previewAct, holder.previewAct.bottomBar, false);
            NewAlbumPreviewAct.slideOut(holder.previewAct, holder.previewAct.topBar, true);
            NewAlbumPreviewAct.setDirty(holder.previewAct, true);
        }
        else {
            NewAlbumPreviewAct.slideIn(holder.previewAct, holder.previewAct.bottomBar, false);
            NewAlbumPreviewAct.slideIn(holder.previewAct, holder.previewAct.topBar, true);
            NewAlbumPreviewAct.setDirty(holder.previewAct, false);
        }
    }
}
