/*
 * Maps a progress value to a frame: each tween gives its value at the clamped progress, and
 * applyProgress writes a rect centred on the tweened point, a rotation taken from tintRange, a
 * center point and an alpha into the given FrameState.
 */
package app.model;

public final class MotionTransform {
    protected FloatTween xRange = new FloatTween(0.0f, 0.0f);
    protected FloatTween yRange = new FloatTween(0.0f, 0.0f);

    public Bounds2<Float> size = new Bounds2<Float>(0.0f, 0.0f);
    protected Pair2<Float> offset = new Pair2<Float>(0.0f, 0.0f);

    protected IntTween tintRange = new IntTween(0, 0);

    protected FloatTween scaleRange = new FloatTween(1.0f, 1.0f);
    protected IntTween alphaRange = new IntTween(50, 255);

    /**
     * @param progress clamped to [0, 1]
     * @param state receives the computed frame
     */
    public final void applyProgress(float progress, FrameState state) {
        if( progress < 0.0f ) {
            progress = 0.0f;
        } else
        if( progress > 1.0f ) {
            progress = 1.0f;
        }
        float x = this.xRange.floatValueAt(progress);
        float y = this.yRange.floatValueAt(progress);

        float scale = this.scaleRange.floatValueAt(progress);

        // size holds half-extents, so lower 100, upper 50 and scale 1.5 give a 300 by 150 rect
        // around (x, y).
        float w = (this.size.lower)*scale;
        float h = (this.size.upper)*scale;

        state.rect.left = x-w;
        state.rect.top = y-h;
        state.rect.right = x+w;
        state.rect.bottom = y+h;
        state.rotation = this.tintRange.intValueAt(progress).intValue();
        // The center sits offset from the rect's top-left corner, scaled along with it.
        state.center.x = state.rect.left + (this.offset.first)*scale;
        state.center.y = state.rect.top  + (this.offset.second)*scale;
        state.alpha = this.alphaRange.intValueAt(progress);
    }
}
