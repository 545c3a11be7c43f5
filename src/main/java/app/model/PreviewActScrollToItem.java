/*
 * Click listener for one thumbnail that moves the preview pager to the page whose Media has the
 * same source as the thumbnail's Media. It searches the activity's media list with
 * ItemMatchMapper, then jumps to the index it finds.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumPreviewAct;

import java.util.Collection;

public final class PreviewActScrollToItem implements View.OnClickListener{
    private final NewAlbumPreviewAct.ThumbnailAdapter holder;

    private final Media item;

    public PreviewActScrollToItem(final NewAlbumPreviewAct.ThumbnailAdapter thumbnailAdapter, final Media media) {
        super();
        this.holder = thumbnailAdapter;
        this.item = media;
    }

    @Override
    public void onClick(final View view) {
        final NewAlbumPreviewAct.ThumbnailAdapter holderVal = this.holder;
        final Media itemVal = this.item;
        final Collection previewAct = (Collection) NewAlbumPreviewAct.getMediaList(holderVal.previewAct);
        final ItemMatchMapper itemMatchMapper = new ItemMatchMapper(itemVal);

        // findFirst yields null when no entry isSameSource as the item, and in that case the pager
        // is not moved.
        final Media s_match = (Media) CollectionUtils.findFirst(previewAct, itemMatchMapper);
        if (s_match != null) {
            // The false argument makes setCurrentItem jump to the page without the smooth scroll.
            holderVal.previewAct.viewPager.setCurrentItem(NewAlbumPreviewAct.getMediaList(holderVal.previewAct).indexOf(s_match), false);
        }
    }
}
