/*
 * Timing curve for the undo icon's wobble: zero through 67% of each cycle, then a sine swinging
 * both ways whose amplitude shrinks as (1 − 3(t − 0.67))².
 */
package app.model;

import android.view.animation.Interpolator;

final class WobbleInterpolator implements Interpolator
{
    public final static WobbleInterpolator INSTANCE = new WobbleInterpolator();

    @Override
    public final float getInterpolation(final float time)
    {
        float value = (time <= 0.67) ? 0.0f : (float) Math.sin(25.132741228718345d * (double) (3.0f * (time - 0.67f))) * (float) Math.pow(1.0f - 3.0f * (time - 0.67f), 2.0d);
        return value;
    }
}
