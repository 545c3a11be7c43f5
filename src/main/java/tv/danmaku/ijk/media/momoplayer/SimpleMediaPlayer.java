/*
 * Holds one listener of each kind for a player and turns internal player events into callbacks on
 * them. Subclasses run the playback and call the protected notify methods as events arrive. Each
 * notify method checks its listener for null first, so an event with no listener set is dropped
 * without error. The final setters just replace the stored reference, so the last call wins and
 * passing null clears it. resetListeners drops all nine references, while attachListeners copies
 * seven of them onto another player, leaving out the render and buffering-start listeners.
 */
package tv.danmaku.ijk.media.momoplayer;

public abstract class SimpleMediaPlayer extends BaseMediaPlayer implements IMediaPlayer{

    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;
    private IMediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener;
    private IMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaPlayer.OnRenderListener mOnRenderListener;
    private IMediaPlayer.OnBufferingStartListener mOnBufferingStartListener;

    @Override
    public final void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public final void setOnCompletionListener(
            IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public final void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    @Override
    public final void setOnSeekCompleteListener(
            IMediaPlayer.OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    @Override
    public final void setOnVideoSizeChangedListener(
            IMediaPlayer.OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    public final void setOnRenderListener(IMediaPlayer.OnRenderListener listener){
        mOnRenderListener = listener;
    }

    public final void setOnBufferingStartListener(IMediaPlayer.OnBufferingStartListener listener){
        mOnBufferingStartListener = listener;
    }

    @Override
    public final void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    public final void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    /**
     * Clears every stored listener, so later notify calls become no-ops and this object stops
     * holding references to the listener objects.
     */
    public void resetListeners() {
        mOnPreparedListener = null;
        mOnBufferingUpdateListener = null;
        mOnCompletionListener = null;
        mOnSeekCompleteListener = null;
        mOnVideoSizeChangedListener = null;
        mOnErrorListener = null;
        mOnInfoListener = null;
        mOnRenderListener = null;
        mOnBufferingStartListener = null;
    }

    /**
     * Hands the stored listeners to mp through its own setters, so events raised by mp reach the
     * same callbacks; whatever is stored, null included, is passed on as it is.
     */
    public void attachListeners(IMediaPlayer mp) {
        mp.setOnPreparedListener(mOnPreparedListener);
        mp.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mp.setOnCompletionListener(mOnCompletionListener);
        mp.setOnSeekCompleteListener(mOnSeekCompleteListener);
        mp.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mp.setOnErrorListener(mOnErrorListener);
        mp.setOnInfoListener(mOnInfoListener);
    }

    /**
     * Passes this wrapper, not any inner player, as the source, so listeners always see the object
     * they registered with.
     */
    protected final void notifyOnPrepared() {
        if (mOnPreparedListener != null)
            mOnPreparedListener.onPrepared(this);
    }

    protected final void notifyOnCompletion() {
        if (mOnCompletionListener != null)
            mOnCompletionListener.onCompletion(this);
    }

    protected final void notifyOnBufferingUpdate(int percent) {
        if (mOnBufferingUpdateListener != null)
            mOnBufferingUpdateListener.onBufferingUpdate(this, percent);
    }

    protected final void notifyOnSeekComplete() {
        if (mOnSeekCompleteListener != null)
            mOnSeekCompleteListener.onSeekComplete(this);
    }

    protected final void notifyOnVideoSizeChanged(int width, int height,
                                                  int sarNum, int sarDen) {
        if (mOnVideoSizeChangedListener != null)
            mOnVideoSizeChangedListener.onVideoSizeChanged(this, width,
                    height, sarNum, sarDen);
    }

    /**
     * Unlike the other callbacks, the render and buffering-start listeners get no player
     * reference, only the timestamp and source id.
     */
    protected final void notifyOnRenderFrame(double curTimeStamp, long videoSourceId) {
        if (mOnRenderListener != null)
            mOnRenderListener.onRenderFrame(curTimeStamp, videoSourceId);
    }

    protected final void notifyOnBufferingStart(long videoSourceId) {
        if (mOnBufferingStartListener != null)
            mOnBufferingStartListener.onBufferingStart(videoSourceId);
    }

    /**
     * Returns the listener's answer, or false when no listener is set, so a caller can tell
     * whether the error was handled.
     */
    protected final boolean notifyOnError(int what, int extra) {
        boolean ret = false;
        if (mOnErrorListener != null)
            ret = mOnErrorListener.onError(this, what, extra);

        return ret;
    }

    /**
     * Example: with an OnErrorListenerWithInfo set, the four-argument onError receives the URL and
     * the method returns false; with a plain listener that returns true, the three-argument form
     * is called and true is returned.
     */
    protected final boolean notifyOnError(int what, int extra, String mRtpUrl) {
        boolean ret = false;
        if (mOnErrorListener != null && mOnErrorListener instanceof OnErrorListenerWithInfo)
            ((OnErrorListenerWithInfo)mOnErrorListener).onError(this, what, extra,mRtpUrl);
        else if (mOnErrorListener != null)
            ret = mOnErrorListener.onError(this, what, extra);
        return ret;
    }
    /**
     * Returns the listener's answer, or false if none is set.
     */
    protected final boolean notifyOnInfo(int what, int extra) {
        boolean ret = false;
        if (mOnInfoListener != null)
            ret = mOnInfoListener.onInfo(this, what, extra);
        return ret;
    }

    /**
     * An OnInfoListenerWithInfo gets the extra URL and its result is returned; any other listener
     * falls back to the three-argument onInfo.
     */
    protected final boolean notifyOnInfo(int what, int extra, String mRtpUrl) {
        boolean ret = false;
        if (mOnInfoListener != null && mOnInfoListener instanceof OnInfoListenerWithInfo)
            ret = ((OnInfoListenerWithInfo)mOnInfoListener).onInfo(this,what, extra, mRtpUrl);
        else if (mOnInfoListener != null)
            ret = mOnInfoListener.onInfo(this, what, extra);
        return ret;
    }
}
