/*
 * Processes one camera frame by converting the video processor's face data into MNFace objects and
 * running the quality check with settings copied from ImageOptions. When the check does not return
 * -4 it extracts features with a fixed config; either way the faces go to the callback with a
 * success flag. It then clears the processor's processing flag so a new frame can be submitted.
 */
package app.model;

import com.dorviria.xscan.bean.MNFace;
import com.momocv.MMFrame;
import com.momocv.videoprocessor.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/** 基于Runnable接口 */
public final class FrameProcessTask implements Runnable {

	final FrameProcessor2 processor;
	final VideoInfo videoInfo;
	final MMFrame frame;
	final ImageOptions options;
	final FrameProcessor2.FaceDetectCallback callback;

	public FrameProcessTask(FrameProcessor2 processor, VideoInfo videoInfo,
					 MMFrame frame, ImageOptions options,
					 FrameProcessor2.FaceDetectCallback callback){
		this.processor = processor;
		this.videoInfo = videoInfo;
		this.frame = frame;
		this.options = options;
		this.callback = callback;
	}


	@Override
	public final void run() {
		final List<MNFace> faces = new ArrayList<MNFace>();
		// The returned status is not checked; with no face data the list stays empty and still
		// goes through the quality check.
		FrameProcessor2.FaceInfoConverter.extractFaces(videoInfo, faces);
		FaceQualityChecker checker = this.processor.qualityAnalyzer;

		FaceQualityChecker.QualityOptions qualityOptions = new FaceQualityChecker.QualityOptions();
		qualityOptions.livenessEnabled = this.options.livenessEnabled;
		qualityOptions.flipped = this.options.flipped;
		qualityOptions.strictMode = this.options.strictMode;
		qualityOptions.restoreDegree = this.options.restoreDegree;
		qualityOptions.rotateDegree = this.options.rotateDegree;

		// Only -4 counts as failure; every other result continues to feature extraction.
		if(checker.checkQuality(this.frame, qualityOptions, faces) != -4){
			FaceFeatureExtractor tracker = this.processor.faceTracker;
			FaceFeatureExtractor.ExtractConfig config = new FaceFeatureExtractor.ExtractConfig();
			config.bigFeaturesVersion = 1597462955;
			config.strictMode = true;
			config.angleLimits = new float[]{40.0F, 45.0F, 360.0F};
			tracker.extractFeatures(this.frame, config, faces);

			if (this.callback != null) {
				this.callback.onResult(true, faces);

			}
		}else{
			if(callback != null){
				this.callback.onResult(false, faces);
			}
		}
		this.processor.processing = false;




	}



}
