/*
 * Handles size callbacks from the video recorder by only logging their what and extra codes at
 * error level; nothing else changes.
 */
package app.model;

final class RecorderSizeListener implements CameraListeners.SizeListener {
    private final VideoRecorder2 owner;

    RecorderSizeListener(VideoRecorder2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSize(VideoRecorder rec, int what, int extra) {
        // recoder 的onError监听
        RenderLog.e("VideoRecord", String.format("onError what:%d extra:%d", what, extra));
    }
}
