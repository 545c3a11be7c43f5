package tv.danmaku.ijk.media.util;

import android.view.SurfaceHolder;

/** Stand-in for the ijk media player of the app's own build (not served by a registry): an off-screen surface that a player renders into for a render target. */
public class helpSurface {
    public final SurfaceHolder holder;
    public final long slot;
    public Object renderTarget;

    public helpSurface(SurfaceHolder holder, long slot) {
        this.holder = holder;
        this.slot = slot;
    }

    public void release() {
        renderTarget = null;
    }
}
