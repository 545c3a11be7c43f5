/*
 * Wraps a single AudioSpeedControlPlayer that is created in the constructor and fed two internal
 * listeners. The prepared listener applies any pending seek and then starts playback. The position
 * listener records the latest position and forwards it to any registered listeners. playSegment
 * sets the speed and time range, then either prepares the player (playback then begins when it
 * reports prepared) or starts it at once. stop and release both pause before releasing the
 * underlying player, and release also drops the listener list.
 */
package app.model;

import android.text.TextUtils;

import com.talvetra.moment.mediautils.AudioSpeedControlPlayer;

import java.io.File;
import java.util.List;

public final class AudioSpeedPlayer {
    public AudioSpeedControlPlayer mediaPlayer;
    /**
     * -1 means no pending seek. Any value of 0 or more is applied once on the next prepare and
     * then reset.
     */
    public int seekTime = -1;

    private AudioSpeedControlPlayer.OnPreparedListener preparedListener = new AudioSpeedControlPlayer.OnPreparedListener() {
        @Override
        public final void onPrepared(AudioSpeedControlPlayer mp) {
            if (seekTime >= 0) {
                mediaPlayer.seekPlayTime(seekTime);
                // Clearing the value here keeps a later prepare from seeking back to the same
                // point.
                seekTime = -1;
            }
            mediaPlayer.start();
        }
    };
    /**
     * Last position reported by the player. playSegment and stop reset it to 0.
     */
    int playPosition = 0;

    private AudioSpeedControlPlayer.OnPlayPositionListener playPositionListener =
            new AudioSpeedControlPlayer.OnPlayPositionListener() {

                @Override
                public final void onPlayPositionListener(AudioSpeedControlPlayer mp, int position) {
                    AudioSpeedPlayer.this.playPosition = position;
                    // The list is null unless assigned, and release sets it back to null. The
                    // position is still recorded before this early return.
                    if (playPositionListeners == null || playPositionListeners.isEmpty()) return;
                    for (AudioSpeedControlPlayer.OnPlayPositionListener listener : playPositionListeners) {
                        if (listener != null) {
                            listener.onPlayPositionListener(mp, position);
                        }
                    }
                }
            };
    List<AudioSpeedControlPlayer.OnPlayPositionListener> playPositionListeners;

    public AudioSpeedPlayer() {
        this(false);
    }

    public AudioSpeedPlayer(boolean needTransition) {
        this.mediaPlayer = new AudioSpeedControlPlayer(needTransition);
        this.mediaPlayer.setSoftAudioDecoder(false);
        this.mediaPlayer.setOnPreparedListener(preparedListener);
        this.mediaPlayer.setOnPlayPositionListener(this.playPositionListener);
    }

    public final void release() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }

            mediaPlayer.release();
        }

        if (playPositionListeners != null) {
            playPositionListeners.clear();
            playPositionListeners = null;
        }
    }

    public final boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 播放指定时间段
     *
     * @param startTime      开始时间
     * @param endTime        结束时间
     * @param isPlayRightNow 是否立即播放
     * @param speed          播放速度
     */
    public final void playSegment(int startTime, int endTime, boolean isPlayRightNow, float speed) {
        if (this.isPlaying()) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }

            // When the segment is to be prepared rather than started immediately, playback is also
            // stopped through stop(), which releases the player.
            if (!isPlayRightNow) {
                this.stop();
            }
        }

        playPosition = 0;
        this.mediaPlayer.setPlaySpeed(speed);
        this.mediaPlayer.setPlayTimeRange(startTime, endTime);
        // false: prepare, and onPrepared starts playback (after any pending seek). true: start
        // directly with the new range, without preparing.
        if (!isPlayRightNow) {
            this.mediaPlayer.prepare();
        } else {
            this.mediaPlayer.start();
        }
    }

    public final void stop() {
        this.playPosition = 0;
        // The player is paused and released only when it is playing. A paused or idle player is
        // left untouched and only the position is reset.
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
            }

            this.mediaPlayer.release();
        }
    }

    public final boolean setAudioPath(String path) {
        boolean set = false;
        if (!TextUtils.isEmpty(path)) {
            // The result is true for any non-empty path, even when the file does not exist and no
            // data source was set. For example, "/missing.mp3" returns true but changes nothing.
            set = true;
            File file = new File(path);
            if (file.exists()) {
                this.mediaPlayer.setDataSource(path);
            }
        }
        return set;
    }
}
