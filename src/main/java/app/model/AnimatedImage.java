/*
 * Contract for a multi-frame image, covering frame count, size, timing, loop count, disposal mode
 * and render info, per-frame drawing onto a Canvas or into a bitmap, cropping, and release through
 * dispose.
 */
package app.model;

import com.facebook.common.references.CloseableReference;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import javax.annotation.Nullable;

public interface AnimatedImage {
    void dispose();

    /**
     * May return null, so callers must check the reference before using the bitmap.
     */
    @Nullable
    CloseableReference<Bitmap> getFrameBitmap(int n);

    int getFrameCount();

    int getFrameCountHint();

    int getFrameDisposalMode(int n);

    int getFrameDurationMs(int n);

    FrameInfo getFrameInfo(int n);

    int getLoopCount();

    int getWidth();

    int getHeight();

    int getSampleSize();

    int getDurationMs();

    int getFrameOffsetMs(int n);

    int getBackgroundColor();

    int getMemoryUsage();

    AnimationRenderInfo getRenderInfo();

    boolean isFrameRendered(int n);

    void drawFrame(int n, Canvas canvas);

    AnimatedImage cropTo(Rect rect);
}
