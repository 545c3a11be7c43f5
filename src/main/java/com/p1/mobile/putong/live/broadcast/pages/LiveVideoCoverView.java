package com.p1.mobile.putong.live.broadcast.pages;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;

import app.model.ErrorLogger;
import app.model.PutongApp;
import tv.danmaku.ijk.media.momoplayer.IjkVodMediaPlayer;

/**
 * A room's preview: its video over a texture, under its cover picture, which shows until the video
 * plays and again when it pauses.
 */
public class LiveVideoCoverView extends FrameLayout implements TextureView.SurfaceTextureListener {
    public final TextureView videoView;
    public final ImageView coverLayer;
    private IjkVodMediaPlayer player;
    private Surface surface;

    public LiveVideoCoverView(Context context) {
        this(context, null);
    }

    public LiveVideoCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.videoView = new TextureView(context);
        this.videoView.setSurfaceTextureListener(this);
        addView(this.videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.coverLayer = new ImageView(context);
        this.coverLayer.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(this.coverLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void setCoverUrl(String url) {
        PutongApp.imageLoader.load(this.coverLayer, url);
    }

    /** Plays the url in the player; the cover goes once the player has prepared it. */
    public final void play(IjkVodMediaPlayer player, String url) {
        this.player = player;
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            ErrorLogger.log(e);
            return;
        }
        if (this.surface != null) {
            player.setSurface(this.surface);
        }
        player.setOnPreparedListener(mp -> {
            mp.start();
            this.coverLayer.setVisibility(View.GONE);
        });
        player.prepareAsync();
    }

    public final void pause() {
        if (this.player != null) {
            this.player.pause();
        }
        this.coverLayer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        this.surface = new Surface(texture);
        if (this.player != null) {
            this.player.setSurface(this.surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (this.player != null) {
            this.player.setSurface(null);
        }
        if (this.surface != null) {
            this.surface.release();
        }
        this.surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
