/*
 * Lazily creates the holder's video processor and loads the face model from the first two entries
 * of faceModelPaths. On failure it clears faceLoaded, reports code 1010 through faceCallback when
 * one is set, and logs the error; success writes no flag.
 */
package app.model;

import com.momocv.videoprocessor.VideoProcessor;

final class FaceModelLoadTask implements Runnable {
    final VideoProcessHolder holder;

    FaceModelLoadTask(VideoProcessHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (holder.videoProcessor == null) {
            holder.videoProcessor = new VideoProcessor();
        }
        // faceModelPaths must hold at least two entries, or get throws before any load is tried.
        boolean result = holder.videoProcessor.LoadModel(holder.faceModelPaths.get(0), holder.faceModelPaths.get(1));
        if (!result) {
            holder.faceLoaded = false;
            if (holder.faceCallback != null) {
                holder.faceCallback.onError(1010, "Load face Detect mode failed !!!");
            }
            RenderLog.e("ImageProcess", "Load face Detect mode failed !!!");
        }
    }
}
