package app.model;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * The background music of a recording: one player, started at a position and stopped at an end
 * position, whose rate follows the recording speed. Changing the rate needs API 23.
 */
public final class MusicUtils {
    private static final String TAG = "MusicUtils";
    /** How often the end position is checked while the music plays, in milliseconds. */
    private static final int END_CHECK_INTERVAL = 50;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static MediaPlayer player;
    private static int endMillis;

    private static final Runnable endCheck = new Runnable() {
        @Override
        public void run() {
            synchronized (MusicUtils.class) {
                if (player == null || !player.isPlaying()) {
                    return;
                }
                if (endMillis > 0 && player.getCurrentPosition() >= endMillis) {
                    player.pause();
                    return;
                }
            }
            handler.postDelayed(this, END_CHECK_INTERVAL);
        }
    };

    private MusicUtils() {
    }

    /** True when this device cannot play the music at the recording's speed. */
    public static boolean isMusicUnsupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * Plays path from startMillis until endMillis (0 or less: to its end) at the given rate,
     * replacing any music that plays.
     */
    public static synchronized void startMusic(String path, int startMillis, int endMillis, float speed) throws java.io.IOException {
        releaseMusic();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (java.io.IOException | RuntimeException e) {
            mediaPlayer.release();
            throw e;
        }
        player = mediaPlayer;
        MusicUtils.endMillis = endMillis;
        if (startMillis > 0) {
            mediaPlayer.seekTo(startMillis);
        }
        setMusicSpeed(speed);
        mediaPlayer.start();
        scheduleEndCheck();
    }

    /** Moves the music to positionMillis and plays on from there. */
    public static synchronized void seekMusic(int positionMillis) {
        if (player == null) {
            return;
        }
        player.seekTo(positionMillis);
        if (!player.isPlaying()) {
            player.start();
        }
        scheduleEndCheck();
    }

    /** Plays the music at speed times its normal rate; devices before API 23 keep the normal rate. */
    public static synchronized void setMusicSpeed(float speed) {
        if (player == null || isMusicUnsupported() || speed <= 0 || Float.isInfinite(speed)) {
            return;
        }
        boolean playing = player.isPlaying();
        PlaybackParams params = player.getPlaybackParams().setSpeed(speed);
        player.setPlaybackParams(params);
        // Setting the params starts a paused player; it stays as it was.
        if (!playing) {
            player.pause();
        }
    }

    /** Pauses the music; seekMusic plays it on. */
    public static synchronized void stopMusic() {
        handler.removeCallbacks(endCheck);
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    /** Stops the music and frees its player. */
    public static synchronized void releaseMusic() {
        handler.removeCallbacks(endCheck);
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                RenderLog.logThrowable(TAG, e);
            }
            player.release();
            player = null;
        }
    }

    private static void scheduleEndCheck() {
        handler.removeCallbacks(endCheck);
        handler.postDelayed(endCheck, END_CHECK_INTERVAL);
    }
}
