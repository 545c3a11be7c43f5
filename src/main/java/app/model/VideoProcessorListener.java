/*
 * Tracks whether the frame processor's video processor is usable: an error marks it not ready, and
 * an event stores the supplied object, cast to VideoProcessor, and marks it ready.
 */
package app.model;

import android.util.Log;

import com.momocv.videoprocessor.VideoProcessor;

public final class VideoProcessorListener implements FeatureListeners.ErrorListener {

	final FrameProcessor2 proc;
	public VideoProcessorListener(FrameProcessor2 processor){
		proc = processor;
	}

	@Override
	public final void onError(String msg) {
		proc.processorNotReady = true;
		Log.e(FrameProcessor2.logTag, "onFailed: " + msg);
	}

	@Override
	public final void onEvent(int id, Object videoProcessor) {
		proc.videoProcessor = (VideoProcessor) videoProcessor;
		proc.processorNotReady = false;
	}
}
