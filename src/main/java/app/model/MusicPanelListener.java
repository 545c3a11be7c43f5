/*
 * Callback contract for a music panel's start time, video length, chosen track and selected range.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

public interface MusicPanelListener {
    void onStartTimeChanged(int startTime);

    void onVideoLengthChanged(int videoLength);

    void onMusicSelected(MusicContent content);

    void onRangeSelected(int start, int end);
}
