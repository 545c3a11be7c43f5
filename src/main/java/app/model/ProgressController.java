package app.model;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import rx.subjects.PublishSubject;

/**
 * Plays one voice clip at a time (a voice signature) and reports where it stands on stateSubject:
 * preparing while the clip loads, playing once it sounds, stopped when it cannot be played and
 * finished when it has played to its end or a caller ended it. index says which of the caller's
 * clips is playing; -1 is none.
 *
 * The screens name the same things differently: stateObservable is stateSubject; isPlaying and
 * playing, and playingIndex, position and currentPosition, are kept equal by this class, and a
 * caller that ends a clip itself sets the names it reads.
 */
public class ProgressController {
    private static final String TAG = "ProgressController";

    public enum State {
        preparing,
        playing,
        stopped,
        finished
    }

    public final PublishSubject<State> stateSubject = PublishSubject.create();
    public final PublishSubject<State> stateObservable = stateSubject;
    public boolean isPlaying;
    public boolean playing;
    public int playingIndex = -1;
    public int position = -1;
    public int currentPosition = -1;

    private final Context context;
    private MediaPlayer player;

    public ProgressController(Context context) {
        this.context = context;
    }

    /** Stops what plays, then loads url and plays it as clip index. */
    public void play(String url, final int index) {
        stop();
        releasePlayer();
        MediaPlayer mediaPlayer = new MediaPlayer();
        this.player = mediaPlayer;
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != player) {
                    return;
                }
                mp.start();
                setPlaying(true, index);
                stateSubject.onNext(State.playing);
            }
        });
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.w(TAG, "cannot play clip: " + what + "/" + extra);
                releasePlayer();
                setPlaying(false, -1);
                stateSubject.onNext(State.stopped);
                return true;
            }
        });
        setPlaying(false, index);
        stateSubject.onNext(State.preparing);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot load clip " + url, e);
            releasePlayer();
            setPlaying(false, -1);
            stateSubject.onNext(State.stopped);
        }
    }

    /** Stops the clip if one plays; the player stays until releasePlayer. */
    public void stop() {
        if (this.player != null) {
            try {
                if (this.player.isPlaying()) {
                    this.player.stop();
                }
            } catch (IllegalStateException e) {
                // Not yet prepared: nothing plays.
            }
        }
        setPlaying(false, -1);
    }

    public void stopPlayback() {
        stop();
    }

    /** Frees the platform player; the next play makes a new one. */
    public void releasePlayer() {
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
    }

    public void release() {
        releasePlayer();
    }

    public void resetPlayer() {
        releasePlayer();
    }

    /** Stops and frees everything, for a screen that goes away. */
    public void destroy() {
        stop();
        releasePlayer();
    }

    private void setPlaying(boolean isPlaying, int index) {
        this.isPlaying = isPlaying;
        this.playing = isPlaying;
        this.playingIndex = index;
        this.position = index;
        this.currentPosition = index;
    }
}
