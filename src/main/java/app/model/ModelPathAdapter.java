/*
 * Routes each model path from the loader into a ModelPipeline. Body landmark, hand gesture, object
 * detect and moment paths go to pipeline setters. Face paths are stored on the pipeline's
 * BackgroundModels and passed to that object's own callback.
 */
package app.model;

import java.util.List;

public final class ModelPathAdapter implements ModelCallback {

    protected final ModelPipeline pipeline;

    public ModelPathAdapter(ModelPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final void setBodyLandmarkModel(String bodyLandmarkModel) {
        // Always passes true alongside the body landmark path.
        pipeline.setBodyLandmarkModel(true, bodyLandmarkModel);
    }

    @Override
    public final void setHandGestureModel(String handGestureModelFile) {
        pipeline.setHandGestureModel(handGestureModelFile);
    }

    @Override
    public final void setObjectDetectModel(String objectDetectModelFile) {
        pipeline.setObjectDetectModel(objectDetectModelFile);
    }

    @Override
    public final void setMomentModel(String momentModelFile) {
        pipeline.setMomentModel(momentModelFile);
    }

    @Override
    public final void setFaceModels(List<String> faceModelFiles) {
        // Face paths are dropped when the pipeline has no BackgroundModels. The list is stored
        // before the nested callback, if present, is told.
        BackgroundModels bgModels = pipeline.backgroundModels;
        if (bgModels != null) {
            bgModels.faceModels = faceModelFiles;
            if (bgModels.callback != null) {
                bgModels.callback.setFaceModels(faceModelFiles);
            }
        }
    }
}
