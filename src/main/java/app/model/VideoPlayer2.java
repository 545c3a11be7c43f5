package app.model;

import android.graphics.SurfaceTexture;

import java.util.List;

/**
 * Plays from a data source or from pushed frames, rendering to a SurfaceTexture.
 */
public interface VideoPlayer2 {

    /**
     * 设置播放路径
     */
    void setDataSource(String dataSource);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    /**
     * Hands over the stretches of the source to play and the time ranges they map to, then seeks
     * to startMs; playAudio says whether the sound plays from there.
     */
    void feedFrames(List<Cut> cuts, List<Segment> timeRanges, long startMs, boolean playAudio);

    /**
     * 准备监听器
     * @param preparedListener 准备状态回调
     */
    void setStateListener(CameraListeners.ProgressListener preparedListener);

    /**
     * 播放进度监听器
     * @param progressListener 播放进度回调
     */
    void setProgressListener(CameraListeners.ProgressFractionListener progressListener);

    /**
     * 播放完成监听器
     * @param completionListener 播放完成回调
     */
    void setCompletionListener(CameraListeners.StopVolumeListener completionListener);

    /**
     * msec is the target position in milliseconds; playOrPause chooses the state after the seek.
     */
    void seekTo(long msec, boolean playOrPause);

    void setPlaybackRate(float playbackRate);

    void setLooping(boolean isLooping);

    /**
     * Control volume
     */
    void setVolume(float volume);

    void setMuted(boolean isMute);

    /**
     * Each area is a start point plus a count along each axis. setDisplayRect can also invert the
     * image.
     */
    void setViewport(int startX, int startY, int countX, int countY);

    void setDisplayRect(int startX, int startY, int countX, int countY, boolean isInvert);

    void setSoftAudioDecoder(boolean isSoftAudioDecoder);

    void resume();

    void pause();

    void startPreview();

    void stopPreview();

    @Deprecated
    boolean setVideoConfig(VideoConfig config);

    boolean isPlaying();

    boolean isPrepared();

    void release();

}
