/*
 * Fills an image cell once a video item arrives: it casts the holder to
 * CaptionAct.ImageAdapter.ImageHolder and lets the video's cover decide what the cell shows.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.support.v7.widget.RecyclerView;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionActImageLoadConsumer
    implements dWB
{

    public CaptionActImageLoadConsumer(RecyclerView.ViewHolder viewholder, ZoomLayout zoomlayout) {
        holder = viewholder;
        target = zoomlayout;
    }

    public final void call(Object obj) {
        CaptionAct.ImageAdapter.ImageHolder imageholder = (CaptionAct.ImageAdapter.ImageHolder)holder;
        ZoomLayout zoomlayout = target;
        VideoInfo2 videoinfo2 = (VideoInfo2)obj;
        // With no cover or no cover URL, the remove view is hidden and the badge shown. With a URL
        // it is the reverse, and the cover loads into the ZoomLayout.
        if(videoinfo2.cover == null || videoinfo2.cover.url == null) {
            ViewUtils.setVisible(imageholder.imageRemove, false);
            ViewUtils.setVisible(imageholder.imageBadge, true);
        } else {
            ViewUtils.setVisible(imageholder.imageRemove, true);
            ViewUtils.setVisible(imageholder.imageBadge, false);
            PutongApp.imageLoader.load(zoomlayout, videoinfo2.cover.url);
        }
        // This runs in both branches, so the remove view always ends up with this drawable, even
        // while it is hidden.
        imageholder.imageRemove.setImageResource(R.drawable.bn_close_photo_add);
    }

    private final RecyclerView.ViewHolder holder;
    private final ZoomLayout target;
}
