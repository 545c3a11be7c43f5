package com.p1.mobile.putong.core.app;

import com.p1.mobile.putong.app.PutongFrag;

import app.model.VideoPlayerView;

/**
 * A frag whose video players stop by themselves: paused when it pauses, stopped for good when its
 * view goes.
 */
public class AutoReleaseVideoFrag extends PutongFrag {

    /**
     * Whether the players stop with the frag; a frag that keeps them playing answers false.
     */
    public boolean autoReleaseEnabled() {
        return true;
    }

    @Override
    public void onPause() {
        if (autoReleaseEnabled() && getView() != null) {
            VideoPlayerView.pauseAll(getView(), false);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (autoReleaseEnabled() && getView() != null) {
            VideoPlayerView.pauseAll(getView(), true);
        }
        super.onDestroyView();
    }
}
