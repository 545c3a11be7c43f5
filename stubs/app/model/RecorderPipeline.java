package app.model;

/**
 * Stands for the media engine's recording pipeline; VideoRecorder hands its listener on to the
 * recorder (CameraController3.setInfoListener).
 */
public final class RecorderPipeline {

    private RecorderPipeline() {
    }

    /** Told of the pipeline's progress by the engine; the stand-in engine never reports. */
    public interface PipelineListener {
    }
}
