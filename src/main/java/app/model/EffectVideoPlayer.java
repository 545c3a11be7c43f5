package app.model;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceView;

/**
 * Plays a gift's effect video with Android's MediaPlayer onto the surface its render view hands
 * over (a SurfaceTexture, or the SurfaceRenderView itself), and tells the video view the video's
 * size, its completion and its errors. Playback starts once the video is prepared and a surface
 * is attached, whichever comes last.
 */
public final class EffectVideoPlayer implements Player {
    private final Context context;
    private MediaPlayer mediaPlayer;
    private String videoPath;
    private Surface surface;
    private boolean ownsSurface;
    private boolean prepared;
    private Player.ErrorListener errorListener;
    private Player.CompletionListener completionListener;
    private Player.VideoSizeListener videoSizeListener;
    private Player.PositionListener positionChangedListener;
    private Player.PreparedListener preparedListener;

    public EffectVideoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The mode says how the gift view reads the source; the player takes every path the same way. */
    @Override
    public void setDataSource(String videoPath, int mode) {
        this.videoPath = videoPath;
    }

    @Override
    public void setPositionChangedListener(Player.PositionListener positionChangedListener) {
        this.positionChangedListener = positionChangedListener;
    }

    @Override
    public void setOnErrorListener(Player.ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void setCompletionListener(Player.CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public void setVideoSizeListener(Player.VideoSizeListener videoSizeListener) {
        this.videoSizeListener = videoSizeListener;
    }

    @Override
    public void setListener(Player.PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public void setSurface(Object target) {
        Surface previous = ownsSurface ? surface : null;
        if (target instanceof SurfaceTexture) {
            surface = new Surface((SurfaceTexture) target);
            ownsSurface = true;
        } else if (target instanceof SurfaceView) {
            surface = ((SurfaceView) target).getHolder().getSurface();
            ownsSurface = false;
        } else if (target instanceof Surface) {
            surface = (Surface) target;
            ownsSurface = false;
        }
        if (mediaPlayer != null && surface != null) {
            mediaPlayer.setSurface(surface);
            startIfReady();
        }
        if (previous != null && previous != surface) {
            previous.release();
        }
    }

    @Override
    public void prepare() {
        stopPlay();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (preparedListener != null) {
                preparedListener.onPrepared(this);
            }
            startIfReady();
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (videoSizeListener != null) {
                videoSizeListener.onVideoSizeChanged(width, height);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> errorListener != null && errorListener.onError(this, what, extra));
        try {
            player.setDataSource(context, Uri.parse(videoPath));
        } catch (Exception e) {
            throw new IllegalStateException("effect video not readable: " + videoPath, e);
        }
        if (surface != null) {
            player.setSurface(surface);
        }
        player.prepareAsync();
    }

    /** MediaPlayer scales the video to the surface it draws on, so the size is not needed here. */
    @Override
    public void setRenderSize(int width, int height) {
    }

    @Override
    public void stopPlay() {
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void startIfReady() {
        if (prepared && surface != null && mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }
}
