/*
 * A FaceTriangleLoader whose setStrength ignores its argument.
 */
package app.model;

public final class MakeupStrengthNode extends FaceTriangleLoader {

    public float intensity;

    @Override
    public void setStrength(float strength) { }
}
