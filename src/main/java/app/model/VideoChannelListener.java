package app.model;

import android.view.SurfaceView;

/** Hears a video channel of a conference join, with the view that shows it (null when attached). */
public interface VideoChannelListener {
    void onVideoChannelAdded(int channelId, SurfaceView view, int width, int height);
}
