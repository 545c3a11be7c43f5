/*
 * Progress listener that forwards the two ints and the string of each onProgress call, together
 * with the rx Emitter held since construction, to NewAlbumSelectFrameAct.failWithMessage.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

import rx.Emitter;

public final class SelectFrameProgressListener implements CameraListeners.ProgressListener {
    private final Emitter responseData;

    public SelectFrameProgressListener(final Emitter responseData2) {
        this.responseData = responseData2;
    }

    @Override
    public void onProgress(final int n, final int n2, final String s) {
        NewAlbumSelectFrameAct.failWithMessage(this.responseData, n, n2, s);
    }
}
