/*
 * Declares the callback that receives a collection of face parameters.
 */
package app.model;

import com.talvetra.doki.media.entity.FaceParameter;

import java.util.Collection;

public interface FaceParamsCallback {
    void applyFaceParams(Collection<FaceParameter> params);
}
