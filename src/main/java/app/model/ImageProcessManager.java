/*
 * Takes each camera preview frame through optional segmentation, then fills a FaceTrackResult with
 * frame geometry and, depending on flags, runs face tracking with warp key points, animoji face
 * rigging or pet face recognition, plus a body-landmark pass on a worker thread and a body warp
 * step. processFrame is the entry point and hands face work to the synchronized
 * applyFaceProcessing, which reuses the shared frameHolder and processParams on every frame.
 * Public tuning fields such as warpType, warpLevel1/2 and the expression switches are read anew
 * each frame. release frees the native processors under the same lock that guards face tracking.
 */
package app.model;

import android.graphics.PointF;

import com.core.glcore.util.BodyLandHelper;
import com.core.glcore.util.FacerigHelper;
import com.core.glcore.util.SegmentHelper;
import com.momocv.beauty.BeautyProcessor;
import com.momocv.beauty.BeautyWarpInfo;
import com.momocv.beauty.BeautyWarpParams;
import com.momocv.beauty.XCameraWarpLevelParams;
import com.momocv.bodylandmark.BodyLandmarkPostInfo;
import com.momocv.facerecog4pet.FaceRecog4Pet;
import com.momocv.facerecog4pet.FaceRecog4PetInfo;
import com.momocv.videoprocessor.VideoParams;

import java.nio.ByteBuffer;

/**
 * 图像预处理管理模块，负责分割、人体检测、脸部检测的控制.
 */
public final class ImageProcessManager {
  /**
   * Created lazily on the first frame with beautyEnabled set, and freed and nulled in release.
   */
  private BodyWarpProcessor warpSmoother = null;

  /**
   * Boxed flag that is unboxed in processFrame; when it and enabled are both false, processFrame
   * returns null right after segmentation.
   */
  private Boolean beautyEnabled = false;

  // ............................ 人脸识别
  /** 特征库识别模式. */
  private boolean useFaceRecog = false;
  /** 特征值采集状态机. */
  public boolean needFeature = false;
  /** 人脸识别SDK. */
  private FaceRecog4Pet faceRecognizer = null;
  public String stateName = null;
  public String stateLabel = null;

  // ............................表情
  /** 表情开关 true : open */
  public boolean expressionEnabled = false;
  /** 眨眼开关 ture : open */
  public boolean eyeClassifyEnabled = false;

  /**
   * Only its presence matters here: when it is non-null and recognition reports state 0, a feature
   * is fetched and needFeature is cleared.
   */
  public CameraListeners.StopListener featureStore = null;
  // ................................ 数据同步锁
  /** 同步锁. */
  protected Object lock = new Object();

  /**
   * When true, warp_level2_ is sent as 0 and the contour landmarks are pushed outward before the
   * warp key points are computed.
   */
  private boolean gradualWarp = false;
  // .................................. 脸型 ..............................

  public float warpLevel1 = 0;
  public float warpLevel2 = 0;

  /**
   * Passed to prepareFaces after tracking; the value 1 is replaced by 10 when building
   * BeautyWarpParams.
   */
  public int warpType = 1;

  /* 单帧处理耗时. */
  protected long lastProcessTime = 0;

  /** 人脸处理开关. */
  public boolean enabled = false;
  /** 人体检测使用的帧副本. */
  byte[] bodyFrameCopy;

  /**
   * Admits one body-landmark task at a time: it is cleared before the task is queued and set back
   * to true when the task ends.
   */
  boolean needBodyLand = true;

  /**
   * smoothMin, smoothFactor and smoothOffset are handed to warpSmoother.setWarpParams on every
   * beauty frame.
   */
  public float smoothMin = 0;
  private float smoothFactor = 0.55f;
  public float smoothOffset = 0;

  // ................................ 屏幕数据
  /** 屏幕换算度数. */
  int restoreDegree = 0;
  /** 是否前置. */
  boolean frontCamera = false;

  // ................................ feed帧
  ClientConfig cameraInfo;
  /**
   * Holds the tracking processor, the beauty processor and the model-load state; release nulls it
   * under lock.
   */
  public VideoProcessHolder faceDetector;
  public ImageDetectProcess frameConverter;


  FrameHolder frameHolder;
  private NativeParams processParams;
  BodyLandmarkPostInfo bodyLandmarkInfo;
  public CameraListeners.FrameProcessor segmenter;

  /**
   * Only cleared in release.
   */
  public CameraListeners.StatusListener2 frameSink = null;

  /** 构造函数 */
  public ImageProcessManager(ClientConfig cameraInfo) {
    this.cameraInfo = cameraInfo;
    this.faceDetector = new VideoProcessHolder();
    this.frameConverter = new ImageDetectProcess();
    this.frameHolder = new FrameHolder();
    // Per-frame face parameters, reused and overwritten by applyFaceProcessing; the body task
    // builds its own NativeParams instead.
    this.processParams = new NativeParams(1);
  }

  protected CameraListeners.CompletionListener callback;

  /** 图像处理任务回调. */
  public final void setCallback(CameraListeners.CompletionListener callback) {
    this.callback = callback;
  }

  /**
   * 帧数据处理方法.
   *
   * @param frame 帧数据
   * @param cameraInfo 相机信息
   * @param restoreDegree 摄像头传来的角度数据
   * @param frontCamera 是否是前置
   */
  public final FaceTrackResult processFrame(byte[] frame, ClientConfig cameraInfo, int restoreDegree,
                                            boolean frontCamera) {
    // The start time feeds lastProcessTime on both return paths, so the early null return is timed
    // too.
    long timeStamp = System.currentTimeMillis();

    // Stored on the instance because applyFaceProcessing and the body task read these fields
    // rather than the arguments.
    this.cameraInfo = cameraInfo;
    this.restoreDegree = restoreDegree;
    this.frontCamera = frontCamera;
    FaceTrackResult videoInfo = null;

    // The converter gets every frame, even when face and beauty processing are both off.
    if (null != frameConverter) {
      frameConverter.feedFrame(frame);
    }

    if (null != segmenter) {
      // A segmenter result becomes the base result for the frame; otherwise a fresh
      // FaceTrackResult is made below once processing is enabled.
      videoInfo = segmenter.processFrame(frame);
      if (videoInfo != null) {
        videoInfo.prepareFaces(0);
      }
    }
    if (!enabled && !beautyEnabled) {
      lastProcessTime = System.currentTimeMillis() - timeStamp;
      return null;
    }

    if (videoInfo == null) {
      videoInfo = new FaceTrackResult();
    }
    videoInfo.width = cameraInfo.previewWidth;
    videoInfo.height = cameraInfo.previewHeight;
    // frameIndex holds the rotate degree: with rotation 0 it equals restoreDegree, otherwise 270
    // minus rotation, e.g. rotation 90 gives 180; it is later read back as
    // beautyParams.rotate_degree_.
    videoInfo.frameIndex = cameraInfo.rotation == 0 ? restoreDegree : 270 - cameraInfo.rotation;
    videoInfo.orientation = restoreDegree;
    videoInfo.imageData = frame;
    videoInfo.active = frontCamera;

    if (enabled) {
      applyFaceProcessing(frame, frameHolder, processParams, videoInfo);
    }

    /* 人体识别的过程. */
    if (needBodyLand && BodyLandHelper.isUseBodyLand()) {
      // The copy buffer is only ever grown and then reused, so it can be longer than the frame;
      // bodyFrameLength records the real length for data_len_.
      if (bodyFrameCopy == null || bodyFrameCopy.length < frame.length) {
        bodyFrameCopy = new byte[frame.length];
      }
      System.arraycopy(frame, 0, bodyFrameCopy, 0, frame.length);
      final int bodyFrameLength = frame.length;
      // Cleared before queuing so later frames skip body detection until this task sets it back.
      needBodyLand = false;

      ThreadPool.execute(2, new Runnable() {
        @Override
        public void run() {
          if (bodyFrameCopy != null) {
            // Camera info and degree are read when the task runs, so they reflect the fields at
            // that moment rather than when the bytes were copied.
            ClientConfig currentCameraInfo = ImageProcessManager.this.cameraInfo;
            int currentRestoreDegree = ImageProcessManager.this.restoreDegree;
            NativeParams nativeParams = new NativeParams(5); // 人体NativeParams对象
            FrameHolder frameHolder = new FrameHolder();
            frameHolder.mmFrame.format_ = 17;
            frameHolder.mmFrame.width_ = currentCameraInfo.previewWidth;
            frameHolder.mmFrame.height_ = currentCameraInfo.previewHeight;
            // ByteBuffer.wrap(...).array() returns the same array, so the native frame points
            // straight at bodyFrameCopy.
            frameHolder.mmFrame.data_ptr_ = ByteBuffer.wrap(bodyFrameCopy).array();
            frameHolder.mmFrame.data_len_ = bodyFrameLength;
            frameHolder.mmFrame.step_ = currentCameraInfo.previewWidth;

            nativeParams.basicInfo.rotate_degree_ =
                (currentCameraInfo.rotation == 0 ? currentRestoreDegree : 270 - currentCameraInfo.rotation);
            nativeParams.basicInfo.restore_degree_ = currentRestoreDegree;
            nativeParams.basicInfo.fliped_show_ = ImageProcessManager.this.frontCamera;

            if(nativeParams.trackingInfo != null) {
              nativeParams.trackingInfo.use_tracking_ = true;
            }
            // The landmark result is created on the worker thread and later passed to
            // warpSmoother.warp on the calling thread.
            if (bodyLandmarkInfo == null) {
              bodyLandmarkInfo = new BodyLandmarkPostInfo();
            }
            BodyLandHelper.process(frameHolder, nativeParams, bodyLandmarkInfo);
            needBodyLand = true;
          }
        }
      });
    }

    if (beautyEnabled) {
      if (warpSmoother == null) {
        warpSmoother = new BodyWarpProcessor();
      }
      // Smoothing parameters are reapplied every frame, so changes to the public fields take
      // effect on the next frame.
      warpSmoother.setWarpParams(smoothMin, smoothFactor, smoothOffset);
      warpSmoother.warp((videoInfo == null ? new FaceTrackResult() : videoInfo), cameraInfo.previewWidth, cameraInfo.previewHeight,
          cameraInfo.rotation == 0 ? restoreDegree : 270 - cameraInfo.rotation,
          restoreDegree, frontCamera, bodyLandmarkInfo);
    } else {
      // Without beauty, any body warp data on the result is dropped.
      if (videoInfo != null) {
        videoInfo.bodyWarpInfo = null;
      }
    }
    lastProcessTime = System.currentTimeMillis() - timeStamp;
    return videoInfo;
  }

  /**
   * Synchronized on the instance; the tracking block inside also takes lock, the monitor release
   * uses, so processors are not freed mid-frame.
   */
  private synchronized void applyFaceProcessing(byte[] frame, FrameHolder frameHolder,
                                                NativeParams processParams, FaceTrackResult videoInfo) {
    // The completion callback fires before any face work runs on this frame.
    if (callback != null) {
      callback.onComplete();
    }

    // Pushes frame size, rotate and restore degrees and camera facing into SegmentHelper's shared
    // settings, using the same rotate formula as processFrame.
    if (null != cameraInfo) {
      SegmentHelper.setWidth(cameraInfo.previewWidth);
      SegmentHelper.setHeight(cameraInfo.previewHeight);
      SegmentHelper.setRotateDegree(cameraInfo.rotation == 0 ? restoreDegree : 270 - cameraInfo.rotation);
      SegmentHelper.setRestoreDegree(restoreDegree);
      SegmentHelper.setIsFrontCamera(frontCamera);
    }

    if (null != faceDetector) {
      // Fields are copied into locals so one frame uses a single consistent set of settings.
      VideoProcessHolder processor = faceDetector;
      ClientConfig info = cameraInfo;
      int restore = restoreDegree;
      boolean frontCam = frontCamera;
      int warpType = this.warpType;
      float warpLevel1 = this.warpLevel1;
      float warpLevel2 = this.warpLevel2;
      boolean expression = this.expressionEnabled;
      boolean eye = this.eyeClassifyEnabled;
      boolean gradual = this.gradualWarp;

      frameHolder.mmFrame.format_ = 17;
      frameHolder.mmFrame.width_ = info.previewWidth;
      frameHolder.mmFrame.height_ = info.previewHeight;

      // No copy is made: the native frame refers to the caller's array, with the row step equal to
      // the preview width.
      frameHolder.mmFrame.data_ptr_ = ByteBuffer.wrap(frame).array();
      frameHolder.mmFrame.data_len_ = frame.length;
      frameHolder.mmFrame.step_ = info.previewWidth;

      processParams.basicInfo.rotate_degree_ = (info.rotation == 0) ? restore : 270 - info.rotation;
      processParams.beautyInfo.pose_estimation_type_ = 1;
      processParams.basicInfo.restore_degree_ = restore;
      processParams.basicInfo.fliped_show_ = frontCam;

      processParams.cameraParams.asynchronous_face_detect_ = true;

      // Beauty is switched off and skin processing on, whatever beautyEnabled says.
      processParams.beautyInfo.beauty_switch_ = false;
      processParams.beautyInfo.skin_switch_ = true;
      processParams.beautyInfo.warp_type_ = warpType;

      processParams.beautyInfo.warp_level1_ = warpLevel1;

      // Set from trackCount here, but overwritten to 2 further down whenever face rigging gives no
      // result.
      processParams.beautyInfo.face_alignment_version_ = processor.trackCount;

      // Gradual mode sends warp level 2 as zero and applies its own landmark expansion later
      // instead.
      if (gradual) {
        processParams.beautyInfo.warp_level2_ = 0F;
      } else {
        processParams.beautyInfo.warp_level2_ = warpLevel2;
      }

      processParams.beautyInfo.expression_switch_ = expression;
      processParams.beautyInfo.eye_classify_switch_ = eye;

      processParams.cameraParams.fov_ = 45d;
      processParams.cameraParams.zFar_ = 2000d;
      processParams.cameraParams.zNear_ = 0.01d;

      // The native gradual switch stays off even when gradualWarp is set.
      processParams.beautyInfo.face_warp_gradual_switch_ = false;

    }
    FaceParams2 facerigInfo = null;
    // =================================== animoji ==========================
    if (FacerigHelper.isUseFacerig() || FacerigHelper.getUseAnimojiFaceRig()) {
      facerigInfo = FacerigHelper.process(frameHolder, processParams);
      if (facerigInfo != null) {
        videoInfo.faceParams = facerigInfo;
        if (videoInfo.faceParams != null && videoInfo.faceParams.videoInfo != null) {
          videoInfo.videoInfo = videoInfo.faceParams.videoInfo;
          videoInfo.prepareFaces(0);
        }
      }
    }

    if (facerigInfo == null) {
      processParams.beautyInfo.face_alignment_version_ = 2;

      /* 人脸识别的过程. */
      if (useFaceRecog) {
        if (null != faceRecognizer) {
          // Recognition runs only while needFeature is set; once a feature is taken the flag drops
          // and later frames skip recognition.
          if (needFeature) {
            FaceRecog4PetInfo faceInfo = new FaceRecog4PetInfo();
            faceRecognizer.ProcessFrame(frameHolder.mmFrame,
                processParams.getVideoParams(), faceInfo);
            if (null != featureStore && faceInfo.ret_state_ == 0 && needFeature) {
              faceRecognizer.getFeature();
              needFeature = false;
            }
          }
        }
      } else {

        // Shares lock with release so the tracker and beauty processor cannot be released while
        // this frame uses them.
        synchronized (lock) {
          if (null != faceDetector) {
            VideoProcessHolder processor = faceDetector;
            int warpType = this.warpType;
            // Models load only when exactly two paths are set; faceLoaded is set before queuing,
            // so only one load task is ever queued.
            if (null != processor.faceModelPaths && processor.faceModelPaths.size() == 2) {
              if (!processor.faceLoaded) {
                processor.faceLoaded = true;
                ThreadPool.execute(2, new FaceModelLoadTask(processor));
              }
            }

            if (null != processor.videoProcessor) {
              // Tracking writes into videoInfo.videoInfo; on success the faces are rebuilt with
              // the current warpType.
              if (processor.videoProcessor.ProcessFrame(frameHolder.mmFrame,
                  processParams.getVideoParams(), videoInfo.videoInfo)) {
                videoInfo.prepareFaces(warpType);
              }
            }
            VideoProcessHolder detector = faceDetector;
            boolean gradual = gradualWarp;

            // Warp key points are computed only when tracking produced a face array, even an empty
            // one.
            if (videoInfo.videoInfo.facesinfo_ != null) {
              if (null == detector.beautyProcessor) {
                detector.beautyProcessor = new BeautyProcessor();
              }

              BeautyWarpInfo beautyInfo = new BeautyWarpInfo();

              BeautyWarpParams beautyParams = new BeautyWarpParams();
              beautyParams.image_width_ = videoInfo.width;
              beautyParams.image_height_ = videoInfo.height;
              beautyParams.is_stable_ = false;

              beautyParams.multifaces_switch_ = true;

              // Warp type 1 is sent as 10; any other value is passed through, e.g. 3 stays 3.
              if (processParams.beautyInfo.warp_type_ != 1) {
                beautyParams.warp_type_ = processParams.beautyInfo.warp_type_;
              } else {
                beautyParams.warp_type_ = 10;
              }


              beautyParams.restore_degree_ = videoInfo.orientation;
              beautyParams.rotate_degree_ = videoInfo.frameIndex;
              // Arrays are sized by face count; slots for faces lacking original landmarks stay
              // null.
              beautyParams.warp_level_group_ =
                  new XCameraWarpLevelParams[videoInfo.videoInfo.facesinfo_.length];
              beautyParams.landmarks104_ = new float[videoInfo.videoInfo.facesinfo_.length][104];
              beautyParams.euler_angle_ = new float[videoInfo.videoInfo.facesinfo_.length][3];
              // One-element level arrays shared by every face.
              float[] warp_level1 = new float[1];
              warp_level1[0] = processParams.beautyInfo.warp_level1_;
              float[] warp_level2 = new float[1];
              warp_level2[0] = processParams.beautyInfo.warp_level2_;
              beautyParams.warp_level1_ = warp_level1;
              beautyParams.warp_level2_ = warp_level2;
              if (videoInfo != null) {
                if ((videoInfo.videoInfo.facesinfo_ != null ? videoInfo.videoInfo.facesinfo_.length : 0) > 0) {
                  for (int i = 0; i < (videoInfo.videoInfo.facesinfo_ != null ? videoInfo.videoInfo.facesinfo_.length : 0); i++) {
                    if (videoInfo.getFace(i) != null && videoInfo.getFace(i).landmarkInfo.orig_landmarks_104_ != null) {
                      float[] landmarks_104_;
                      if (gradual) {
                        landmarks_104_ = videoInfo.getFace(i).landmarkInfo.landmarks_104_;
                        if (null != landmarks_104_ && landmarks_104_.length != 0) {
                          // Landmarks are stored as x at index n and y at n+104; points 0 and 18
                          // are the two contour ends, and point0 is their midpoint.
                          PointF pLeft = new PointF(landmarks_104_[0], landmarks_104_[104]);
                          PointF pRight = new PointF(landmarks_104_[18], landmarks_104_[122]);
                          PointF point0 = new PointF((pLeft.x + pRight.x) / 2,
                              (pLeft.y + pRight.y) / 2);
                          // 轮廓点相对两端中点按比例外扩
                          for (int n = 0; n < 18; n++) {
                            PointF point = new PointF(landmarks_104_[n], landmarks_104_[n + 104]);
                            float division = 1f;
                            if (n < 9) {
                              division = 1 + 0.12f * (1f - n / 8f);
                            } else if (n > 9) {
                              division = 1 + 0.12f * (1f - (18f - n) / 8f);
                            }
                            float subtraction = 1 - division;
                            landmarks_104_[n] = (division * point.x + subtraction * point0.x);
                            landmarks_104_[n + 104] = (division * point.y + subtraction * point0.y);
                          }
                        }
                      } else {
                        landmarks_104_ = videoInfo.getFace(i).landmarkInfo.landmarks_104_;
                      }
                      beautyParams.landmarks104_[i] = landmarks_104_;
                      beautyParams.euler_angle_[i] = videoInfo.getFace(i).landmarkInfo.euler_angles_;

                      // Every face slot refers to the same warp_level_group_ object, so the
                      // thin-face level and zero eye size written here apply to all faces.
                      beautyParams.warp_level_group_[i] = processParams.beautyInfo.warp_level_group_;
                      beautyParams.warp_level_group_[i].mm_thin_face_ = processParams.beautyInfo.warp_level1_;
                      beautyParams.warp_level_group_[i].eye_size_ = 0;
                    }
                  }
                }
              }

              if (detector.beautyProcessor != null) {
                // GetWarpKeyPoints fills beautyInfo with source and destination warp points and
                // warped landmarks.
                detector.beautyProcessor.GetWarpKeyPoints(beautyParams, beautyInfo);
              }

              // Warp points are stored on both the result and its videoInfo so either view sees
              // them.
              videoInfo.srcWarpPoints = beautyInfo.src_warp_points_;
              videoInfo.videoInfo.src_warp_points_ =
                  videoInfo.srcWarpPoints;
              videoInfo.dstWarpPoints = beautyInfo.dst_warp_points_;
              videoInfo.videoInfo.dst_warp_points_ =
                  videoInfo.dstWarpPoints;
              if (beautyInfo.warped_landmarks104_ != null) {
                // Warped landmarks are matched to faces by index.
                for (int j = 0; j < beautyInfo.warped_landmarks104_.length; j++) {
                  FaceEntry currentFaceData = videoInfo.getFace(j);
                  float[] warp_landmark_104 = beautyInfo.warped_landmarks104_[j];
                  currentFaceData.warpOutput.warped_landmarks104_ = warp_landmark_104;
                }
              }
            }
          }
        }
      }
    }
    // In recognition mode warp points are cleared whichever path set them.
    if (useFaceRecog) {
      videoInfo.srcWarpPoints = null;
      videoInfo.videoInfo.src_warp_points_ = null;
      videoInfo.dstWarpPoints = null;
      videoInfo.videoInfo.dst_warp_points_ = null;
    }
  }

  /** 获取单帧处理耗时. */
  public final long getProcessTime() {
    // Duration of the last processFrame call in milliseconds, early returns included.
    return lastProcessTime;
  }

  public final void setFrameInfo(int width, int height, int rotateDegree,
                                 int restorDegree, boolean isFront, int imageFormate) {
    // Does nothing after release, since frameConverter is then null.
    if (null != frameConverter) {
      frameConverter.setConfig(width, height, rotateDegree, restorDegree, isFront,
          imageFormate);
      RenderLog.i("ImageProcess", "width = " + width +
          " height = " + height +
          " rotateDegree = " + rotateDegree +
          " restorDegree = " + restorDegree +
          " isFront = " + isFront +
          " imageFormate = " + imageFormate);

    }
  }


  /** 释放内部数据. */
  public final void release() {
    RenderLog.i("ImageProcess", "ImageProcessManager release !!!");
    // The recognizer is released outside lock; the tracking resources below are released inside
    // it.
    if (null != faceRecognizer) {
      faceRecognizer.Release();
      faceRecognizer = null;
    }

    synchronized (lock) {
      if (null != faceDetector) {
        VideoProcessHolder processor = faceDetector;
        if (null != processor.videoProcessor) {
          processor.videoProcessor.Release();
          processor.videoProcessor = null;
        }
        if (null != processor.beautyProcessor) {
          processor.beautyProcessor.Release();
          processor.beautyProcessor = null;
        }
        if (null != processor.faceCallback) {
          processor.faceCallback = null;
        }
        RenderLog.i("ImageProcess", "FaceDetectProcessor release !!!");
        // After this, the face blocks in applyFaceProcessing skip their work because of their null
        // checks.
        faceDetector = null;
      }
    }

    if (null != frameConverter) {
      frameConverter.release();
      frameConverter = null;
    }

    if (null != warpSmoother) {
      // Nulled so a later beauty frame would create a fresh processor.
      warpSmoother.release();
      warpSmoother = null;
    }

    if (null != frameSink) {
      frameSink = null;
    }

    // Releases BodyLandHelper's shared state; it is not tied to this instance's fields.
    BodyLandHelper.release();
  }
}
