package app.model;

import android.media.MediaPlayer;

/**
 * Plays a video view's video with Android's MediaPlayer, onto the surface its host hands over,
 * and tells the host each step: ready, start, pause, resume, progress, completion and errors.
 * One player serves one view at a time; attaching to another host starts over.
 */
public class DefaultVideoPlayer implements VideoPlayerView2.Player {
    private MediaPlayer mediaPlayer;
    private VideoPlayerView2.Player.PlayerHost host;
    private boolean prepared;
    private boolean muted;

    @Override
    public void attach(final VideoPlayerView2.Player.PlayerHost newHost) {
        reset();
        host = newHost;
        VideoInfo2 video = newHost.getVideo();
        String url = video == null ? null : video.maxUrl();
        if (url == null) {
            url = video == null ? null : video.url;
        }
        if (url == null) {
            newHost.onError(new IllegalStateException("video has no url"));
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setSurface(newHost.getSurface());
            player.setDataSource(url);
        } catch (Exception e) {
            newHost.onError(e);
            return;
        }
        applyVolume();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                newHost.onReady();
                mp.start();
                newHost.onStart();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mediaPlayer) {
                    newHost.onComplete();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    newHost.onError(new Exception("MediaPlayer error " + what + "/" + extra));
                }
                return true;
            }
        });
        player.prepareAsync();
    }

    @Override
    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (host != null) {
                host.onPause();
            }
        }
    }

    @Override
    public void resume() {
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        if (prepared && host != null) {
            host.onResume();
        }
    }

    @Override
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        if (host != null) {
            VideoPlayerView2.Player.PlayerHost old = host;
            host = null;
            old.onReset();
        }
    }

    @Override
    public void stop() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
        if (host != null) {
            host.onStop();
        }
    }

    @Override
    public void release() {
        reset();
    }

    @Override
    public void syncProgress() {
        if (prepared && host != null) {
            host.onProgress(mediaPlayer.getCurrentPosition());
        }
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
        applyVolume();
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = muted ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
