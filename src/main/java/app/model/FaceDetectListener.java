/*
 * Turns each frame's face-detection result into progress for the liveness session. It checks the
 * first face against the guide rectangle and collects cropped face images. One evaluation at a
 * time is then posted to the session's main-thread handler, which locks onto a tracked face, runs
 * randomly chosen check stages through the native checker and enforces timeouts. It ends by
 * reporting the selected images or an error code. All state lives in the shared LivenessSession,
 * including the sentinels 0 and 100 it relies on.
 */
package app.model;

import android.text.TextUtils;

import com.dorviria.xscan.alivedetec.AliveChecker;
import com.dorviria.xscan.bean.MNFace;
import com.dorviria.xscan.bean.MNImage;
import com.dorviria.xscan.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.model.LivenessSession.ImageHelper;

// FrameProcessor2 的人脸检测回调：采集人脸图片并驱动活体校验流程
public final class FaceDetectListener implements FrameProcessor2.FaceDetectCallback {
	final LivenessSession session;
	final ImageOptions options;
	final byte[] imageData;

	public FaceDetectListener(LivenessSession session, ImageOptions options, byte[] imageData) {
		this.session = session;
		this.options = options;
		this.imageData = imageData;
	}

	@Override
	public final void onResult(final boolean succ, final List<MNFace> faces) {
		// A failed quality check is reported as progress -1 directly on the delivering thread, not
		// through mHandler.
		if (!succ) {
			session.listener.onProgress(-1);
		} else {
			if (faces.size() < 1) {
				// Losing every face after the initial face was accepted ends the session; before
				// that, hint 44 is shown and detection continues.
				if (session.initialFaceFound) {
					session.running = false;
					session.mHandler.post(new Runnable() {
						@Override
						public final void run() {
							session.listener.onSaveError(-1, "face lost");
						}
					});
				} else {
					session.listener.onProgress(44);
				}
			} else {
				// Only the first detected face is evaluated; any others in the list are ignored.
				final MNFace face = faces.get(0);

				final String boundaryWarn;

				// Edges are tested in the order right, left, top, bottom, so only the first
				// violated edge produces a warning.
				if (face.faceRect.right > options.faceRect.right) {
					boundaryWarn = "超出右边界";
				} else if (face.faceRect.left < options.faceRect.left) {
					boundaryWarn = "超出左边界";
				} else if (face.faceRect.top < options.faceRect.top) {
					boundaryWarn = "超出上边界";
				} else if (face.faceRect.bottom > options.faceRect.bottom) {
					boundaryWarn = "超出下边界";
				} else {
					// Inside the box, a face wider or taller than the box is too close, and one
					// under a quarter of its width or height is too far; with a 400-pixel-wide
					// box, a 90-pixel-wide face gives 90 < 100 and the too-far warning.
					if (face.faceRect.right - face.faceRect.left > options.faceRect.right - options.faceRect.left
					|| face.faceRect.bottom - face.faceRect.top > options.faceRect.bottom - options.faceRect.top) {
						boundaryWarn = "距离太近";
					} else if (face.faceRect.right - face.faceRect.left < (options.faceRect.right - options.faceRect.left) / 4
					|| face.faceRect.bottom - face.faceRect.top < (options.faceRect.bottom - options.faceRect.top) / 4) {
						boundaryWarn = "距离太远";
					} else {
						boundaryWarn = "";
					}
				}

				// Images are collected only from frames with no boundary warning, and addFaceImage
				// skips faces with a non-zero error code, so the list may not grow.
				if (TextUtils.isEmpty(boundaryWarn)) {
					int collectCount = session.collectedImages.size();
					if (session.mode == 0 && collectCount < 5) {
						ImageHelper.addFaceImage(session.collectedImages, face, imageData, options);
					}

					// In this branch mode is 1, so the cap is 3; past it, one extra image per
					// check stage may be added up to 5, and the flag is cleared only when the list
					// actually grew.
					if (session.mode == 1) {
						if (collectCount < (session.mode == 0 ? 5 : 3)) {
							ImageHelper.addFaceImage(session.collectedImages, face, imageData, options);
						} else if (session.extraCaptureAllowed && collectCount < (session.mode == 0 ? 5 : 3) + 2) {
							ImageHelper.addFaceImage(session.collectedImages, face, imageData, options);
							if (session.collectedImages.size() > collectCount) {
								session.extraCaptureAllowed = false;
							}
						}
					}
				}


				// readyToPost lets only one evaluation be queued on the main thread at a time; the
				// finally block reopens the gate even on an early return or an exception.
				if (session.readyToPost && session.running) {
					session.readyToPost = false;
					session.mHandler.post(new Runnable() {
						public final void run() {
							try {
								Logger.e("mnFaceErrorCode " + Integer.toBinaryString(face.mFaceErrorCode));
								// trackedFaceId 0 means no face is locked yet; a different track
								// id afterwards ends the session with -2.
								if (session.trackedFaceId != 0 && session.trackedFaceId != face.trackId) {
									session.running = false;
									session.mHandler.post(new Runnable() {
										public final void run() {
											session.listener.onSaveError(-2, "face changed");
										}
									});
								} else {
									long now = System.currentTimeMillis();
									if (!session.initialFaceFound) {
										// The first face is accepted only with error code 0 and no
										// boundary warning; otherwise the flow falls through to
										// the hint selection below.
										if (face.mFaceErrorCode == 0 && TextUtils.isEmpty(boundaryWarn)) {
											session.initialFaceFound = true;
											if (session.trackedFaceId == 0) {
												session.trackedFaceId = face.trackId;
											}
											// Accepting the face fixes startTime, from which both
											// the 10 s and 25 s limits are measured; this
											// evaluation sends no hint.
											if (session.mode == 1) {
												session.listener.onFinish();
											}
											session.startTime = now;
											return;
										}
									} else {
										// The target count is 5 in mode 0 and 3 in mode 1.
										if (session.collectedImages.size() >= (session.mode == 0 ? 5 : 3)) {
											// Mode 0 only collects images, so once it has 5 it
											// reports them on every evaluation and never runs
											// checks.
											if (session.mode == 0) {
												if (session.listener != null) {
													session.listener.onImagesLoaded(session.collectedImages);
												}
												return;
											}

											// Mode 1 reports the first batch of images only once,
											// then goes on with the check stages.
											if (session.mode == 1 && !session.secondStageNotified) {
												if (session.listener != null) {
													session.listener.onImagesLoaded(session.collectedImages);
												}
												session.secondStageNotified = true;
											}

											session.listener.onFaceCropped(face.faceRect, TextUtils.isEmpty(boundaryWarn), boundaryWarn);
											// The session limit is 25 s from the first face.
											// running is cleared and this evaluation ends.
											if (now - session.startTime > (1000 * 25)) {
												session.running = false;
												session.mHandler.post(new Runnable() {
													public final void run() {
														session.listener.onSaveError(-3, "time out");
													}
												});
												return;
											}

											// stageStartTime 0 marks that a new check stage must
											// begin on this evaluation.
											boolean checkTypeChanged = session.stageStartTime == 0;

											if (checkTypeChanged) {
												if (session.completedCheckCount != session.requiredCheckCount) {

													session.previousCheckType = session.currentCheckType;
													session.stageStartTime = now;

													// currentCheckType briefly holds the list size as
													// the bound for the random index; with [32, 16, 64]
													// and index 1, 16 is removed and becomes the current
													// type, while an empty list gives -1.
													session.currentCheckType = (session.currentCheckType = session.remainingCheckTypes.size()) == 0 ? -1 : session.remainingCheckTypes.remove(new Random().nextInt(session.currentCheckType));
													session.consecutiveFlagCount = 0;
													session.flagSeen = false;
													session.extraCaptureAllowed = true;
													if (session.currentCheckType < 0) {
														session.running = false;
														session.mHandler.post(new Runnable() {
															public final void run() {
																session.listener.onSaveError(-3, "");
															}
														});
														return;
													}

													// The new check type is announced together with its
													// prompt text from hintMessages.
													session.listener.onLoadError(session.currentCheckType, LivenessSession.hintMessages.get(session.currentCheckType));
													checkTypeChanged = true;
												} else {
													checkTypeChanged = false;
												}
											} else {
												// A stage lasts at most 5000 ms; resetting
												// stageStartTime makes the next evaluation pick
												// another type.
												if (now - session.stageStartTime > 5000) {
													session.stageStartTime = 0;
													// If completed checks plus those left cannot reach
													// the required count the session fails: with 3
													// required, 0 completed and 2 left, 2 < 3 gives -5.
													if (session.completedCheckCount + session.remainingCheckTypes.size() < session.requiredCheckCount) {
														session.running = false;
														session.mHandler.post(new Runnable() {
															public final void run() {
																session.listener.onSaveError(-5, "failed too many times");
															}
														});
														return;
													}

													session.listener.onResult(session.currentCheckType, false, "time out");
													return;
												}
												checkTypeChanged = false;
											}

											// Frames carrying bit 16384 are counted per stage; the
											// third one adds one to turnFailCount, and flagSeen
											// stops further counting until the next stage resets
											// it.
											if (!session.flagSeen && (face.mFaceErrorCode & 16384) != 0) {
												++session.consecutiveFlagCount;
												if (session.consecutiveFlagCount >= 3) {
													++session.turnFailCount;
													session.flagSeen = true;
												}
											}

											if (checkTypeChanged) {
												session.checkTypeCallback = new AliveChecker.u269() {
												};

												// previousCheckType 100 means no type was registered
												// before, so there is nothing to remove.
												if (session.previousCheckType != 100) {
													session.livenessChecker.nativeRemoveLivingCheckType(session.livenessChecker.mPointer, session.previousCheckType);
												}

												session.livenessChecker.nativeRegisterLivingCheckType(session.livenessChecker.mPointer, session.currentCheckType, session.checkTypeCallback);

											}

											// Every evaluation in a running stage feeds the face's
											// landmarks and Euler angles, with the frame size, to
											// the native checker.
											session.livenessChecker.nativeCheckVideoFrameData(session.livenessChecker.mPointer, face.origin_landmark_96, face.eulerAngles, options.width, options.height);

											// Finishing needs all required checks and at least 5
											// images; more than 3 stages with the counted flag
											// reject the session with -4.
											if (session.completedCheckCount == session.requiredCheckCount && session.collectedImages.size() >= (session.mode == 0 ? 5 : 3) + 2) {
												if (session.turnFailCount > 3) {
													session.running = false;
													session.mHandler.post(new Runnable() {
														public final void run() {
															session.listener.onSaveError(-4, "请真人认证");
														}
													});
													return;
												}

												session.running = false;

												// tempList is the session's own list, so removals
												// take images out of the session; the first three
												// keep their order and two of the rest are picked at
												// random, giving five.
												List<MNImage> tempList = session.collectedImages;
												List<MNImage> finalList = new ArrayList<>(5);
												finalList.add(tempList.remove(0));
												finalList.add(tempList.remove(0));
												finalList.add(tempList.remove(0));
												if (tempList.size() > 0) {
													finalList.add(tempList.remove(new Random().nextInt(tempList.size())));
												}
												if (tempList.size() > 0) {
													finalList.add(tempList.remove(new Random().nextInt(tempList.size())));
												}
												session.listener.onImagesSaved(finalList);
											} else if (session.completedCheckCount == session.requiredCheckCount) {
												session.running = false;
												session.mHandler.post(new Runnable() {
													public final void run() {
														session.listener.onSaveError(-3, "未收集到5张脸");
													}
												});
											}
											// Evaluations that already have enough images never
											// reach the hint code below.
											return;
										}

										// Before enough images are collected, more than 10 s since
										// the initial face ends the session, though the hint below
										// is still sent for this frame.
										if (now - session.startTime > 10 * 1000) {
											session.running = false;
											session.mHandler.post(new Runnable() {
												public final void run() {
													session.listener.onSaveError(-3, "time out");
												}
											});
										}
									}

									// 根据人脸错误码和边界提示选出要显示的提示码
									int hint = 0;
									// Flags are tested in a fixed priority and the first match
									// wins; the boundary warning ranks below bit 524288 only, and
									// hint 0 means nothing to report.
									int errorCode = face.mFaceErrorCode;
									if (ImageHelper.hasFlag(errorCode, 524288)) {
										hint = 46;
									} else if (!TextUtils.isEmpty(boundaryWarn)) {
										hint = 42;
									} else if (ImageHelper.hasFlag(errorCode, 131072)) {
										hint = 39;
									} else if (ImageHelper.hasFlag(errorCode, 16)) {
										hint = 41;
									} else if (ImageHelper.hasFlag(errorCode, 262144)) {
										hint = 38;
									} else if (ImageHelper.hasFlag(errorCode, 128)) {
										hint = 40;
									} else if (ImageHelper.hasFlag(errorCode, 16384)) {
										hint = 36;
									} else if (ImageHelper.hasFlag(errorCode, 65536) || ImageHelper.hasFlag(errorCode, 32)) {
										hint = 37;
									} else if (ImageHelper.hasFlag(errorCode, 1024)) {
										hint = 36;
									} else if (ImageHelper.hasFlag(errorCode, 2048)) {
										hint = 35;
									} else if (ImageHelper.hasFlag(errorCode, 1048576)) {
										hint = 45;
									}
									session.listener.onProgress(hint);
								}
							} finally {
								session.readyToPost = true;
							}
						}
					});
				}
			}
		}
	}
}
