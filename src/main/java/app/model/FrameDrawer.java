/*
 * Draws one bitmap frame onto a canvas, rotated, faded and scaled as the frame state specifies.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class FrameDrawer {
    /**
     * One static paint is shared by every call, so alpha is set again on each draw, and calls must
     * not overlap across threads.
     */
    private static Paint paint = new Paint();

    static {
        paint.setAntiAlias(true);
    }

    public static void drawFrame(Canvas canvas, Bitmap bitmap, Rect np, FrameState state) {
        // Saving and restoring leaves the canvas free of this frame's rotation.
        int flag = canvas.save();
        // Rotations within 0.00001 of zero skip the rotate call.
        if (!Utils2.isZero(state.rotation)) {
            canvas.rotate(state.rotation, state.position.x, state.position.y);
        }
        paint.setAlpha(state.alpha);
        // The np region of the bitmap is scaled to fill state.bounds.
        canvas.drawBitmap(bitmap, np, state.bounds, paint);
        canvas.restoreToCount(flag);
    }
}
