/*
 * Pairs an easing name with its Interpolator and keeps a process-wide cache, so each distinct name
 * string builds its interpolator once. The constructor starts from the linear easing's name;
 * getInterpolator splits a name on "_" into an Easing constant and an integer, asks that
 * constant's factory for an interpolator, and falls back to a LinearInterpolator when the factory
 * returns null.
 */
package app.model;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.HashMap;
import java.util.Map;

public final class InterpolatorHolder {
    private static final Map<String, Interpolator> INTERPOLATORS = new HashMap<String, Interpolator>();

    public String name = null;
    public Interpolator interpolator = null;

    public InterpolatorHolder() {
        String linear = Easing.linear.toString();
        if( linear != null ) {
            this.name = linear;
            this.interpolator = getInterpolator(linear);
        }
    }

    /**
     * @param name an easing name, optionally followed by "_" and an integer parameter
     * @return a cached interpolator for the name
     */
    public static Interpolator getInterpolator(String name) {
        Interpolator cached = INTERPOLATORS.get(name);
        if( cached == null ) {
            String[] parts = name.split("_");
            // The default 2 stays unless the split yields exactly two parts, so both "x" and
            // "x_1_2" use 2.
            int param = 2;
            if( parts.length == 2 ) {
                param = Integer.parseInt(parts[1]);
            }
            Easing easing = Easing.valueOf(parts[0]);
            cached = easing.factory.createInterpolator(param);
            if( cached == null ) {
                cached = new LinearInterpolator();
            }
            INTERPOLATORS.put(name, cached);
        }
        return cached;
    }
}
