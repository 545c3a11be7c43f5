/*
 * Plays one timed motion: drawFrame anchors its clock on the first call, converts elapsed time to
 * progress, lets the MotionTransform write the ParticleLayer's frame, recomputes the slide's
 * bounds and draws its bitmap into rect.
 */
package app.model;

import android.graphics.Canvas;
import android.graphics.Rect;

public final class MotionLayer {
    protected int duration = 1000;
    protected long startTime = -1;

    protected Rect rect = new Rect();

    protected MotionTransform state = new MotionTransform();

    public final void setRect(Rect bounds) {
        this.rect.set(bounds);
    }

    /**
     * @return true once the motion has run its full duration
     */
    protected final boolean drawFrame(ParticleLayer slide, Canvas canvas, long elapsed) {
        if( this.startTime == -1 ) this.startTime = elapsed;
        elapsed -= this.startTime;
        float t = elapsed/(float)this.duration;
        if( t <= 1.0f ) {
            this.state.applyProgress(t, slide.frame);
            slide.updateBounds();
            FrameDrawer.drawFrame(canvas, slide.bmp, this.rect, slide.frame);
            return false;
        } else {
            // Clearing startTime lets the next call begin a fresh run from progress 0.
            this.startTime = -1;
            return true;
        }
    }

}
