/*
 * Passes 2^power as all three arguments; a power of 1 gives 2 and a power of -1 gives 0.5.
 */
package app.model;

public final class PowerCurveFilter extends ColorCurveFilter {

    public PowerCurveFilter(float power) {

        super((float) Math.pow(2, power), (float) Math.pow(2, power), (float) Math.pow(2, power));
    }
}
