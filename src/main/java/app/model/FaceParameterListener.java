/*
 * Callback contract for objects that accept a face parameter.
 */
package app.model;

import com.talvetra.doki.media.entity.FaceParameter;

public interface FaceParameterListener {

    void applyFaceParameter(FaceParameter faceParameter);
}
