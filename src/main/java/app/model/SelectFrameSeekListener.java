/*
 * MediaPlayer seek-complete listener that, each time a seek finishes, passes the held
 * NewAlbumSelectFrameAct and the reporting player to NewAlbumSelectFrameAct.onPrepared.
 */
package app.model;

import android.media.MediaPlayer;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class SelectFrameSeekListener implements MediaPlayer.OnSeekCompleteListener {
    private final NewAlbumSelectFrameAct act;

    public SelectFrameSeekListener(final NewAlbumSelectFrameAct newAlbumSelectFrameAct) {
        this.act = newAlbumSelectFrameAct;
    }

    @Override
    public void onSeekComplete(final MediaPlayer mediaPlayer) {
        NewAlbumSelectFrameAct.onPrepared(this.act, mediaPlayer);
    }
}
