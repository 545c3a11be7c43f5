/*
 * A non-opaque TextureView that feeds its SurfaceTexture to a player. onFrameAvailable records the
 * player and onStart clears it. onStop passes the current texture to the player, or sets
 * pendingAttach so that the availability callback attaches it once the texture exists.
 * onSizeChanged resizes the texture's buffers only while a texture and a player are both present.
 */
package app.model;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TextureRenderView extends TextureView implements FrameListener {
    Player player;
    AtomicBoolean pendingAttach = new AtomicBoolean(false);

    private SurfaceTextureListener surfaceCallback = new SurfaceTextureListener() {
        @Override
        public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // With no player recorded, pendingAttach stays set, so a later availability callback
            // can still attach once a player exists.
            if (player == null) return;
            if (pendingAttach.get()) {
                player.setSurface(surface);
                pendingAttach.set(false);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false means the view does not release the SurfaceTexture itself; releasing
            // it is left to the code that holds it.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    public TextureRenderView(Context context) {
        super(context);
        setOpaque(false);
        setSurfaceTextureListener(surfaceCallback);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpaque(false);
        setSurfaceTextureListener(surfaceCallback);
    }

    public TextureRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOpaque(false);
        setSurfaceTextureListener(surfaceCallback);
    }

    @Override
    public final void onFrameAvailable(Player player, int width, int height) {
        this.player = player;
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        if (!isAvailable() || player == null) return;

        SurfaceTexture surfaceTexture = getSurfaceTexture();
        if (surfaceTexture == null) return;

        if (width > 0 && height > 0) {
            // The buffer gets half the reported width and the full height, e.g. 1440x1280 gives
            // 720x1280; zero or negative sizes skip the call.
            surfaceTexture.setDefaultBufferSize(width / 2, height);
        }
    }

    @Override
    public final void onStop() {
        if (player == null) return;

        if (getSurfaceTexture() != null) {
            player.setSurface(getSurfaceTexture());
        } else {
            pendingAttach.set(true);
        }
    }

    @Override
    public final void onStart() {
        player = null;
    }
}
