/*
 * Keeps one process-wide music player in static state. getPlayer creates the AudioSpeedPlayer
 * lazily, setMusic loads a track into it, and play starts a segment and returns a request number
 * that stopIfCurrent checks before stopping. release tears everything down and nulls the player,
 * so the next getPlayer or play builds a new one. getMusicDuration stands apart and reads a file's
 * length without touching the shared player. Only the creation of the player is synchronized; the
 * other static fields are read and written without locking.
 */
package app.model;

import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import java.io.IOException;
import java.util.List;

public class MusicPlayer {
    /**
     * In the code shown it is only read in release, where its pending callbacks and messages are
     * dropped before it is nulled.
     */
    private static volatile Handler handler = null;
    private static volatile AudioSpeedPlayer player = null;
    /**
     * Stays -2 until a play call loads or matches its content, then holds that call's request
     * number.
     */
    private static long currentId = -2;
    /**
     * True until setAudioPath succeeds; while it is true, play still records the request number
     * but starts no playback.
     */
    private static boolean needsPrepare = true;
    private static boolean playing = false;
    private static boolean isPrepared = false;
    private static MusicContent currentContent;
    private static List<Object> pendingList;
    /**
     * Reset to 0 by release, so request numbers start again from 1 afterwards.
     */
    private static long requestCounter;

    public static AudioSpeedPlayer getPlayer() {
        // Double-checked locking on a volatile field: the second null check inside the lock keeps
        // two racing threads from each creating a player.
        if (player == null) {
            synchronized (MusicPlayer.class) {
                if (player == null) {
                    player = new AudioSpeedPlayer(isProblemDevice());
                }
            }
        }
        return player;
    }

    /**
     * True only on builds below Android N whose model string is exactly "PRO 5"; for such devices
     * play shows a toast and returns 0.
     */
    public static boolean isProblemDevice() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N && "PRO 5".equals(Build.MODEL);
    }

    // 获取音乐的时长
    public static int getMusicDuration(String filePath) {
        // An empty or null path throws rather than returning -1, so callers must check the path
        // first.
        if (TextUtils.isEmpty(filePath)) {
            throw new NullPointerException("music path is null.");
        }

        // First tries the file's metadata, which is returned only when it parses to a positive
        // integer; a missing, non-numeric or non-positive value, or any exception, falls through
        // to the MediaPlayer attempt.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(duration)) {
                int iDuration = Integer.parseInt(duration);
                if (iDuration > 0) {
                    return iDuration;
                }
            }
        } catch (Exception e) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }

        // Fallback: the file is prepared synchronously. Only an IOException maps to -1; other
        // exceptions from MediaPlayer propagate, and the player is released in either case.
        MediaPlayer mp = null;
        try {
            mp = new MediaPlayer();
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(filePath);
            mp.prepare();
            return mp.getDuration();
        } catch (IOException e) {
            return -1;
        } finally {
            if (mp != null) {
                mp.release();
            }
        }
    }

    public static void release() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }

        handler = null;

        // The player is paused and reset here, then released further down once the flags and
        // pending list are cleared.
        if (player != null) {
            AudioSpeedPlayer current = player;
            current.mediaPlayer.pause();
            current.mediaPlayer.reset();
        }

        needsPrepare = true;
        playing = isPrepared = false;
        currentContent = null;
        playing = false;
        isPrepared = false;

        if (pendingList != null) {
            pendingList.clear();
            pendingList = null;
        }
        if (player != null) {
            if (player.isPlaying()) {
                AudioSpeedPlayer current = player;
                if (current.mediaPlayer != null && current.mediaPlayer.isPlaying()) {
                    current.mediaPlayer.pause();
                }
            }
            player.release();
        }
        player = null;
        requestCounter = 0;
    }

    public static boolean stopIfCurrent(long token) {
        // The token must match the latest recorded request, unless currentId is Long.MIN_VALUE,
        // which lets any token through. Example: after a play that returned 6, stopIfCurrent(5)
        // returns false and leaves the music running.
        if (currentId != token && currentId != Long.MIN_VALUE) {
            return false;
        }

        if (player != null) {
            player.stop();
            playing = isPrepared = false;
        }

        currentContent = null;
        return true;
    }

    public static long getCurrentId() {
        return currentId;
    }

    private static boolean setMusic(MusicContent newContent) {
        if (newContent == null || (TextUtils.isEmpty(newContent.url) && TextUtils.isEmpty(newContent.path))) {
            return false;
        }

        // The same content short-circuits, keeping the loaded track and its needsPrepare state
        // untouched.
        if (currentContent != null && currentContent.isSame(newContent)) {
            return true;
        }

        // Ensures the player exists before it is reset, since release may have nulled it.
        getPlayer();
        if (player != null) {
            AudioSpeedPlayer current = player;
            current.mediaPlayer.pause();
            current.mediaPlayer.reset();
        }

        needsPrepare = true;
        playing = isPrepared = false;
        currentContent = null;

        playing = false;
        isPrepared = false;
        boolean success = player.setAudioPath(newContent.path);
        // Cleared only when setAudioPath succeeds.
        currentContent = success ? newContent : null;
        // On failure, needsPrepare stays true and currentContent stays null, so the next play with
        // this content goes through setMusic again.
        needsPrepare = !success;
        return success;
    }

    public static long play(MusicContent newContent, int seek, int duration) {

        // Each call takes the next request number. Example: with the counter at 5, this call
        // returns 6 and currentId becomes 6.
        long currentRequest = ++requestCounter;
        // When the counter reaches Long.MAX_VALUE it restarts at 0, this call returns 0, and the
        // next call returns 1.
        if (requestCounter == Long.MAX_VALUE) {
            // reset requestCounter
            // when it reaches Long.MAX_VALUE
            requestCounter = 0;
            currentRequest = requestCounter;
        }

        // pro5过滤掉
        if (isProblemDevice()) {
            ToastHelper.show("该机型暂不支持此功能！");
            return 0;
        }

        if (newContent == null) {
            return 0;
        }


        boolean isTheSame = currentContent != null
                && currentContent.isSame(newContent);

        // For matching content no reload happens: playback only restarts at the seek point if a
        // track is already loaded, and playSegment is told the content is the same.
        if (isTheSame) {
            currentId = currentRequest;
            if (player != null && !needsPrepare) {
                player.playSegment(seek, duration, isTheSame, 1.0f);
                playing = true;
                isPrepared = false;
            }
            return currentRequest;
        } else {
            // A false result here leaves currentId unchanged, so an earlier request number can
            // still stop the player.
            if (!setMusic(newContent)) {
                return 0;
            }
            currentId = currentRequest;
            if (player != null && !needsPrepare) {
                player.playSegment(seek, duration, isTheSame, 1.0f);
                playing = true;
                isPrepared = false;
            }
            return currentRequest;
        }
    }


}
