/*
 * A transparent SurfaceView, placed above other content, that hands itself to a player as the
 * render target. onFrameAvailable records the player and onStart drops it. onStop attaches the
 * player at once if a surface exists, or sets pendingAttach so that surfaceCreated attaches it
 * later. surfaceHolder tracks the live surface between the create and destroy callbacks, and
 * onSizeChanged fixes the buffer size to the video size.
 */
package app.model;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceRenderView extends SurfaceView implements FrameListener {
    Player player;

    SurfaceHolder surfaceHolder;
    /**
     * Set when an attach is requested before the surface exists, and cleared once surfaceCreated
     * handles the request.
     */
    AtomicBoolean pendingAttach = new AtomicBoolean(false);

    int mVideoWidth;
    int mVideoHeight;

    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public final void surfaceCreated(SurfaceHolder holder) {
            surfaceHolder = holder;

            // The flag is cleared even if the player was dropped in the meantime, so a stale
            // request is not replayed on a later surface.
            if (pendingAttach.get()) {
                if (player != null) {
                    player.setSurface(SurfaceRenderView.this);
                }
                pendingAttach.set(false);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder holder) {
            surfaceHolder = null;
        }
    };

    public SurfaceRenderView(Context context) {
        super(context);
        // Puts the surface above the window and gives it an alpha channel, so transparent pixels
        // show what lies beneath.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        getHolder().addCallback(surfaceCallback);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        getHolder().addCallback(surfaceCallback);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        getHolder().addCallback(surfaceCallback);
    }

    @Override
    public final void onFrameAvailable(Player player, int width, int height) {
        this.player = player;
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        // Without a live surface only the size fields are stored; surfaceCreated does not apply
        // them later.
        if (surfaceHolder != null) {
            surfaceHolder.setFixedSize(width, height);
        }
    }

    @Override
    public final void onStop() {
        if (player == null) return;

        if (surfaceHolder != null) {
            player.setSurface(this);
        } else {
            pendingAttach.set(true);
        }
    }

    @Override
    public final void onStart() {
        player = null;
    }
}
