/*
 * Posted from VideoPlayerView2.onLayout after the cover's size changes, to run a new layout and
 * redraw of the whole player view.
 */
package app.model;

final class LayoutRefresher implements Runnable {
    private final VideoPlayerView2 videoView;

    public LayoutRefresher(VideoPlayerView2 videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        this.videoView.requestLayout();
        this.videoView.invalidate();
    }
}
