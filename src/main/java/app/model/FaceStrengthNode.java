/*
 * A LipstickMakeupProgram whose setStrength ignores its argument.
 */
package app.model;

public final class FaceStrengthNode extends LipstickMakeupProgram {

    public float intensity;

    @Override
    public void setStrength(float strength) {}
}
