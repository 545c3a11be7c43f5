/*
 * Declares a player abstraction that is configured with a data source, a render surface, a render
 * size and listeners, started through prepare and ended with stopPlay; callbacks report
 * completion, errors, video size changes and readiness.
 */
package app.model;

public interface Player {
    interface PositionListener {
    }

    interface CompletionListener {
        void onCompletion();
    }

    interface ErrorListener {
        boolean onError(Player player, int what, int extra);
    }

    interface VideoSizeListener {
        void onVideoSizeChanged(int width, int height);
    }

    /** Told when the player is ready to start. */
    interface PreparedListener {
        void onPrepared(Player player);
    }

    void setDataSource(String videoPath, int mode);

    void setPositionChangedListener(Player.PositionListener positionChangedListener);

    void setOnErrorListener(Player.ErrorListener errorListener);

    void setCompletionListener(Player.CompletionListener completionListener);

    /**
     * Only forwards to setCompletionListener, so implementations override just the abstract
     * setter.
     */
    default void setOnCompletionListener(Player.CompletionListener completionListener) {
        setCompletionListener(completionListener);
    }

    /**
     * The surface is typed Object because the render views pass either a SurfaceRenderView itself
     * or a SurfaceTexture, so an implementation must accept both.
     */
    void setSurface(Object surface);

    void prepare();

    void setVideoSizeListener(VideoSizeListener videoSizeListener);

    default void setListener(VideoSizeListener videoSizeListener) {
        setVideoSizeListener(videoSizeListener);
    }

    /** Players that report when they are ready override this; the others never tell. */
    default void setListener(PreparedListener preparedListener) {
    }

    void setRenderSize(int width, int height);

    void stopPlay();
}
