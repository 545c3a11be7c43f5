/*
 * Grid tile for a video item with image, badge, loading and placeholder children, plus static
 * helpers that work on a shared item list. One helper fills in a missing cover for a VideoInfo2
 * and reports progress to an Observer, one binds the cover or a spinner to the tile, and one
 * handles failure by flagging the tile and dropping the item. The list, adapter and Refreshable
 * come from the caller and are changed in place.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.p1.mobile.putong.R;

import java.io.File;
import java.util.ArrayList;
import rx.Observer;

public class CoverImageTile
extends TouchInterceptLayout {
    View placeholderView;
    ContainerView badgeView;
    View loadingView;
    AvatarView imageView;

    public CoverImageTile(Context context) {
        super(context);
    }

    public CoverImageTile(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CoverImageTile(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.imageView = (AvatarView) this.findViewById(R.id.image);
        this.badgeView = (ContainerView)this.findViewById(R.id.badge);
        this.loadingView = this.findViewById(R.id.progress);
        this.placeholderView = this.findViewById(R.id.tile_placeholder);
    }

    // Creates a jpg cover next to the item's file when it has none yet, emitting the item before and after.
    static void access$10800(VideoInfo2 item, Observer emitter) {
        // The first emission lets observers see the item before frame extraction runs.
        emitter.onNext(item);
        String path = FileUtils3.toPath(item.url);
        VideoInfo4 source = new VideoInfo4(path);
        boolean hardware = ExperimentFlags.isVideoResolutionTreatment();
        // This decoder is used only in the branch below, where its crop size is read.
        VideoProcessor2 decoder = new VideoProcessor2(source, false, hardware);
        // A cover counts as missing when it is null or when its URL is null or empty; either case
        // builds a new one.
        if (item.cover == null || TextUtils.isEmpty(item.cover.url)) {
            item.cover = new ImageInfo();
            String url = path;
            // The name is the current time in milliseconds, in the video's own folder, e.g.
            // dir/video.mp4 gives dir/<millis>.jpg.
            String coverPath = new File(url).getParentFile().getAbsolutePath() + File.separator + System.currentTimeMillis()
                    + ".jpg";
            // The frame at position 0 is written to coverPath, and the returned path is turned
            // back into a URL for the cover.
            item.cover.url = FileUtils3.toUrl(VideoProcessor2.extractFrame(coverPath, item.url, 0));
            ImageInfo cover = item.cover;
            Object defaultSize = Size2.DEFAULT;
            int[] size = decoder.getCropSize();
            // The decoder's size is adjusted in place before being wrapped in Size2.
            VideoProcessor2.normalizeSize(size);
            cover.size = new Size2(size);
            item.cover.description = "image/jpeg";
            // Drops any cached image entry for the video URL after the cover is set.
            PutongApp.ImageLoader.invalidate(item.url);
        }
        // Emits the item a second time, with the cover either new or as it was, and then
        // completes; an exception above skips both calls.
        emitter.onNext(item);
        emitter.onCompleted();
    }

    /**
     * With a cover URL, this hides the spinner and loads the cover into the image view; without
     * one, it only shows the spinner and leaves the image as it is.
     */
    static void access$11500(CoverImageTile tile, VideoInfo2 item) {
        if (item.cover != null && !TextUtils.isEmpty(item.cover.url)) {
            ViewUtils.setVisible(tile.loadingView, false);
            PutongApp.ImageLoader.load(tile.imageView, item.cover.url);
        } else {
            ViewUtils.setVisible(tile.loadingView, true);
        }
    }

    /**
     * Failure path: shows a toast, shows the badge with a fixed image and hides the spinner; the
     * error argument is not read.
     */
    static void access$12900(CoverImageTile tile, ArrayList list, VideoInfo2 item, ImageGridAdapter adapter, Refreshable helper, Throwable error) {
        ToastUtil.show(2131690739);
        ViewUtils.setVisible(tile.badgeView, true);
        ViewUtils.setVisible(tile.loadingView, false);
        tile.badgeView.setImageResource(2131231637);
        // remove(Object) returns false when the item is already gone, so the grid is redrawn only
        // when the list actually changed.
        if (list.remove(item)) {
            adapter.notifyDataSetChanged();
            helper.refresh();
        }
    }
}
