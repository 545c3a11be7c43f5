/*
 * Holds randomizable ranges for one motion and, in configure, turns them into a concrete run on a
 * MotionLayer: a duration, the frame rect, start and end values for the layer's MotionTransform
 * tweens, and an interpolator for each. Every range draws its own Math.random() value, so starts,
 * ends and duration vary independently between calls. Interpolators come from InterpolatorHolder's
 * cache by name, and path points come from the two Placement objects randomized against the given
 * ParticleLayer.
 */
package app.model;

import android.graphics.Rect;

public final class MotionConfig {
    public Bounds2<Integer> pivot = new Bounds2<Integer>(0, 0);
    public Rect frameRect = new Rect(0, 0, 0, 0);

    public FloatTween scaleRange = new FloatTween(0.0f, 1.0f);
    public IntTween durationRange = new IntTween(1500, 2000);

    public Placement startPath = new Placement();
    public Placement endPath  = new Placement();

    public String[] interpolatorNames = new String[]{Easing.linear.toString(), Easing.linear.toString()};

    public Pair2<Float> translation = new Pair2<Float>(0.0f, 0.0f);

    public IntTween startAlpha = new IntTween(0, 100);
    public IntTween endAlpha = new IntTween(200, 300);
    public String panInterpolatorName = Easing.linear.toString();

    public IntTween startTint = new IntTween(150, 255);
    public IntTween endTint = new IntTween(150, 255);
    public String alphaInterpolatorName = Easing.linear.toString();

    public FloatTween zoomRange = new FloatTween(1.0f, 1.2f);
    public FloatTween rotationRange = new FloatTween(1.0f, 1.0f);
    public String rotationInterpolatorName = Easing.linear.toString();

    public final void configure(ParticleLayer slide, MotionLayer motion) {
        {
            int dt = this.durationRange.valueAt((float) Math.random());
            motion.duration = dt;
            // Resetting to -1 makes MotionLayer.drawFrame take the next frame's elapsed time as
            // the new start.
            motion.startTime = -1;
        }

        {
            motion.setRect(this.frameRect);
        }

        {
            int tint0 = this.startTint.valueAt((float) Math.random());
            // With no endTint range the end equals the start, so the value holds steady; these
            // tint values fill alphaRange, eased by alphaInterpolatorName.
            Integer tint1 = (this.endTint) == null ? Integer.valueOf(tint0) : this.endTint.valueAt((float) Math.random());
            motion.state.alphaRange.setRange(tint0, tint1);
            String alphaName = this.alphaInterpolatorName;
            InterpolatorHolder alphaConfig = motion.state.alphaRange.config;
            // A null name leaves the tween's existing name and interpolator in place.
            if( alphaName != null ) {
                alphaConfig.name = alphaName;
                alphaConfig.interpolator = InterpolatorHolder.getInterpolator(alphaName);
            }

            Pair2<Integer> begin = this.startPath.randomize(slide);
            int beginX = begin.first;
            int beginY = begin.second;
            this.endPath.randomize(slide);
            // a relative end point is offset by the start point
            if( this.endPath.leftIsOffset ) {
                Pair2<Integer> end = this.endPath.point;
                end.first = end.first + beginX;
            }
            if( this.endPath.topIsOffset ) {
                Pair2<Integer> end = this.endPath.point;
                end.second = end.second + beginY;
            }

            Pair2<Integer> p = this.endPath.point;

            motion.state.xRange.setRange((float)begin.first, (float)p.first);
            motion.state.yRange.setRange((float)begin.second, (float)p.second);
            String xName = this.interpolatorNames[0];
            InterpolatorHolder xConfig = motion.state.xRange.config;
            if( xName != null ) {
                xConfig.name = xName;
                xConfig.interpolator = InterpolatorHolder.getInterpolator(xName);
            }
            String yName = this.interpolatorNames[1];
            InterpolatorHolder yConfig = motion.state.yRange.config;
            if( yName != null ) {
                yConfig.name = yName;
                yConfig.interpolator = InterpolatorHolder.getInterpolator(yName);
            }
        }

        {
            // Halving gives half-extents: pivot (200, 100) becomes 100 and 50, which
            // MotionTransform scales and spans on both sides of the point, so 200 by 100 at scale
            // 1.
            motion.state.size.lower = this.pivot.lower.intValue() / 2.0f;
            motion.state.size.upper = this.pivot.upper.intValue() / 2.0f;

            float z0 = this.zoomRange.valueAt((float) Math.random());
            // zoomRange draws the start scale and rotationRange the end; a null rotationRange
            // keeps the scale constant at the start value.
            float z1 = (this.rotationRange == null) ? z0 : (this.rotationRange.valueAt((float) Math.random())).floatValue();
            motion.state.scaleRange.setRange(z0, z1);
            String scaleName = this.rotationInterpolatorName;
            InterpolatorHolder scaleConfig = motion.state.scaleRange.config;
            if( scaleName != null ) {
                scaleConfig.name = scaleName;
                scaleConfig.interpolator = InterpolatorHolder.getInterpolator(scaleName);
            }

            int a0 = this.startAlpha.valueAt((float) Math.random());
            Integer a1 = (this.endAlpha  == null)  ? Integer.valueOf(a0) : this.endAlpha.valueAt((float) Math.random());
            // The startAlpha and endAlpha values fill tintRange, which MotionTransform turns into
            // the frame's rotation, eased by panInterpolatorName.
            motion.state.tintRange.setRange(a0, a1);
            String tintName = this.panInterpolatorName;
            InterpolatorHolder tintConfig = motion.state.tintRange.config;
            if( tintName != null ) {
                tintConfig.name = tintName;
                tintConfig.interpolator = InterpolatorHolder.getInterpolator(tintName);
            }

            Pair2<Float> offset = motion.state.offset;
            // The two values are copied, so later reassigning translation's fields does not reach
            // this motion.
            offset.first = this.translation.first;
            offset.second = this.translation.second;
        }
    }

}
