package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The video preview of the album picker: a video player whose cover (coverView) fades over
 * fadeDuration ms down to minAlpha. The settings apply to the media set next; with autoPlay it
 * plays as soon as it is set.
 */
public class VideoPreviewView extends VideoPlayerView {
    public View coverView;
    public int fadeDuration = 2000;
    public float minAlpha = 0.2F;
    public boolean showLoading = true;
    public boolean autoPlay = true;

    public VideoPreviewView(Context context) {
        super(context);
    }

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPreviewView(Context context, AttributeSet attrs, int styleId) {
        super(context, attrs, styleId);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        coverView = image;
    }

    public final void setMedia(Media item, int rotation) {
        animDuration = fadeDuration;
        dimAlpha = minAlpha;
        showProgress = showLoading;
        bindItem(item, rotation);
        if (autoPlay) {
            play();
        }
    }

    /** Stops the video; with prepare the player is made ready to play again. */
    public final void stop(boolean prepare) {
        reset(prepare);
    }
}
