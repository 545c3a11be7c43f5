/*
 * Filter group that passes strength, face-parameter and face-tracking updates to the members that
 * implement the matching interface, skipping the rest. setMaxValue records the value and also
 * pushes it as each capable member's strength, whereas setStrength forwards without storing
 * anything.
 */
package app.model;

import com.talvetra.doki.media.entity.FaceParameter;

public abstract class ParameterFilterGroup extends FilterGroup3 implements FaceParameterListener, StrengthCallback, MMCVAware {
    public String id;
    public float maxValue = 1.0F;

    public final void setMaxValue(float value) {
        this.maxValue = value;
        for (Renderable t : filters) {
            if (t instanceof StrengthCallback) {
                ((StrengthCallback) t).setStrength(value);
            }
        }
    }

    @Override
    public final void applyFaceParameter(FaceParameter faceParameter) {
        // A null faceParameter is rejected through Check before any member is reached.
        Check.checkNotNullParameter(faceParameter, "faceParameter");
        for (Renderable t : filters) {
            if (t instanceof FaceParameterListener) {
                ((FaceParameterListener) t).applyFaceParameter(faceParameter);
            }
        }
    }

    @Override
    public void setStrength(float value) {
        for (Renderable t : filters) {
            if (t instanceof StrengthCallback) {
                ((StrengthCallback) t).setStrength(value);
            }
        }
    }


    @Override
    public void setMMCVInfo(FaceTrackResult faceTrackResult) {
        for (Renderable t : filters) {
            if (t instanceof MMCVAware) {
                ((MMCVAware) t).setMMCVInfo(faceTrackResult);
            }
        }
    }
}
