/*
 * Runs a face liveness check over camera frames and reports progress through AliveDetectCallback.
 * processFrame hands each NV21 frame to FaceDetector on a worker thread. The detection listener
 * saves qualifying portrait crops through Util.saveImage and posts checkFaces to the main thread.
 * checkFaces moves through three phases: lock onto one frontal face, wait for the portrait shots,
 * then, in coordinate mode, prompt random actions that AliveChecker confirms. The image list is
 * shared with saveImage's worker threads and guarded by the static mListLock; a callback must be
 * registered before the first frame, startDetect enables detection, reset restarts the state and
 * release frees the detectors.
 */
package com.dorviria.xscan.alivedetec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.dorviria.xscan.bean.MNFace;
import com.dorviria.xscan.bean.MNImage;
import com.dorviria.xscan.fun.FrameProcessTask;
import com.dorviria.xscan.fun.FaceDetector;
import com.dorviria.xscan.fun.ProcessorLoadListener;
import com.dorviria.xscan.net.listener.IProxyRegisterNetRequest;
import com.dorviria.xscan.net.listener.IProxyUploadImage;
import com.dorviria.xscan.utils.FileUtil;
import com.dorviria.xscan.utils.Logger;
import com.dorviria.xscan.utils.MDir;
import com.dorviria.xscan.utils.MUIUtils;
import com.dorviria.xscan.utils.Utils;
import com.momocv.videoprocessor.VideoInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import app.model.BitmapUtil;
import app.model.FeatureManager;
import app.model.FeatureListeners;
import app.model.FrameInfo;
import app.model.RegisterResponseParser;
import com.p1.mobile.putong.R;
import app.model.ThreadUtils2;

public class AliveDetector implements IAliveDetector {

    /**
     * DETECT_TYPE_NORMAL only collects portrait shots and then reports them;
     * DETECT_TYPE_COORDINATE collects three portraits, then runs action steps and collects up to
     * two more.
     */
    public static final int DETECT_TYPE_NORMAL = 0;
    public static final int DETECT_TYPE_COORDINATE = 1;

    /**
     * Failure codes passed to onFailure; the positive prompt codes for the pre-start and detecting
     * callbacks come from Util.getErrorCode instead.
     */
    public static final int ERROR_NO_ERROR = 0;
    public static final int ERROR_NO_FACE = -1;
    public static final int ERROR_ID_CHANGED = -2;
    public static final int ERROR_TIME_OUT = -3;
    public static final int ERROR_NOT_ALIVE = -4;
    public static final int ERROR_FAILED_TIME_TOO_MANY = -5;
    public static final int ERROR_FACE_NOT_ENOUGH = -6;

    /**
     * Step identifiers, used as keys of STEP_TEXT_MAP and as the type handed to AliveChecker, and
     * compared by equality only. STEP_FRONT_FACE is never placed in the step pool and only marks
     * the portrait phase before any action has started.
     */
    public static final int STEP_FRONT_FACE = 0b1100100;
    public static final int STEP_LEFT_FACE = 0b100000;
    public static final int STEP_RIGHT_FACE = 0b10000;
    public static final int STEP_UP_FACE = 0b1000000;
    public static final int STEP_DOWN_FACE = 0b10000000;
    public static final int STEP_CLOSE_EYES = 0b100;
    public static final int STEP_OPEN_MOUTH = 0b1000;

    /**
     * Static, so every construction rewrites the prompt texts for all instances with the strings
     * of the latest context.
     */
    private static final Map<Integer, String> STEP_TEXT_MAP = new HashMap<>();
    /**
     * In coordinate mode three portraits are needed before actions start and two more are taken
     * during actions, giving the five that pick5Imgs and the completion check expect.
     */
    private static final int NUMS_IMG_NEEDED_COOR = 3;
    private static final int NUMS_IMG_NEEDED_COOR_IN_ACTION = 2;

    private static final int NUMS_IMG_NEEDED_NORMAL = 5;
    /**
     * Default number of actions to pass; the pool holds six, so with four needed two steps may
     * time out before the run fails.
     */
    private static final int NUMS_STEP_NEEDED = 4;
    /**
     * Number of frames within one step that must carry the suspect-face bit before that step
     * counts toward mFakeStep.
     */
    private static final int NUMS_COUNT = 3;
    /**
     * Limits in milliseconds, all measured with paused time subtracted: one action step, the whole
     * run counted from main-face detection, and the portrait-collection phase.
     */
    private static final int STEP_TIME_LIMIT = 5000;
    private static final int TOTOL_TIME_LIMIT = 25000;
    private static final int PRE_TIME_LIMIT = 10000;
    /**
     * Static lock shared by all instances and by Util's worker threads; it guards mMNImages and
     * the state rebuilt in init.
     */
    private static final Object mListLock = new Object();
    private AliveDetectCallback mAliveDetectCallback;

    private AliveChecker mAliveChecker;
    private AliveChecker.CallBack mCallBack;
    private boolean isFrameReady = true;//checkFaces 是否执行完毕
    private int mCurrentStep = STEP_FRONT_FACE;
    private long mStartTimeTotal = 0;// 总时间，默认为0，当识别到面部后开始计算。
    private long mStepStartTime = 0;
    private List<Integer> mStepPool = new ArrayList<>();//未做的步骤
    private List<MNImage> mMNImages = new ArrayList<>();
    private FaceDetector mFaceDetector;

    /**
     * Counts steps in which the suspect-face bit persisted for NUMS_COUNT frames; more than three
     * fails the finished run as not alive.
     */
    private int mFakeStep = 0;//假人
    private int mFakeCount = 0;
    private boolean isCurrentStepCollected = false;
    /**
     * Track id locked when the main face is detected; zero means none yet, and a later frame with
     * another id fails the run.
     */
    private int mCurrentTrackId;
    /**
     * Number of actions confirmed through mCallBack; the run ends when it equals mActionCount.
     */
    private int mSuccessedStep = 0;
    /**
     * Set at the start of each action step in coordinate mode so that step can add one extra
     * portrait.
     */
    private boolean isThisStepMainFaceNeedCollect = false;
    private boolean isMainFaceCallbackFlag = false;
    private int mLastStep = 0;

    private boolean mMainFaceDetected;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int mDetectType = DETECT_TYPE_NORMAL;

    /**
     * Central crop region computed from the first frame; init does not clear it, so onDetectStart
     * fires only once per detector.
     */
    private RectF mMaxRect;
    /**
     * Feature preparation is requested once per init, and frames are rejected until its callback
     * reports every feature ready.
     */
    private boolean needPrepareCV = true;
    private boolean isCVReady;
    private boolean isCalledStart;
    /**
     * Paused spans accumulate into mPausedTime, which is subtracted from both the step and the
     * total durations.
     */
    private boolean isPaused;
    private long mPauseBeginTime;
    private long mPausedTime;
    private int mActionCount;
    private IProxyUploadImage proxyUploadImage;
    private IProxyRegisterNetRequest proxyRegisterNetRequest;
    private IProxyRegisterNetRequest.RegisterResult registerResult;


    /**
     * stepCount becomes mActionCount, the number of actions to pass in coordinate mode.
     */
    public AliveDetector(Context context, int detectType, int stepCount) {
        STEP_TEXT_MAP.put(STEP_FRONT_FACE, MUIUtils.getString(context, R.string.step_front_face));
        STEP_TEXT_MAP.put(STEP_LEFT_FACE, MUIUtils.getString(context, R.string.step_left_face));
        STEP_TEXT_MAP.put(STEP_RIGHT_FACE, MUIUtils.getString(context, R.string.step_right_face));
        STEP_TEXT_MAP.put(STEP_UP_FACE, MUIUtils.getString(context, R.string.step_up_face));
        STEP_TEXT_MAP.put(STEP_DOWN_FACE, MUIUtils.getString(context, R.string.step_down_face));
        STEP_TEXT_MAP.put(STEP_CLOSE_EYES, MUIUtils.getString(context, R.string.step_close_eyes));
        STEP_TEXT_MAP.put(STEP_OPEN_MOUTH, MUIUtils.getString(context, R.string.step_open_mouth));

        mDetectType = detectType;
        mActionCount = stepCount;
        mFaceDetector = new FaceDetector();
        init();
    }

    public AliveDetector(Context context) {
        this(context, DETECT_TYPE_NORMAL, NUMS_STEP_NEEDED);
    }


    /**
     * Rebuilds the detection state under mListLock: a fresh AliveChecker, a full pool of six
     * actions, cleared counters and timers, and an empty image list. It leaves mMaxRect, isPaused,
     * the registered callback and the proxies untouched.
     */
    private void init() {
        synchronized (mListLock) {
            if (mAliveChecker != null) {
                mAliveChecker.release();
            }
            mAliveChecker = new AliveChecker();
            mCallBack = null;
            mStepPool.clear();
            mStepPool.add(STEP_LEFT_FACE);
            mStepPool.add(STEP_RIGHT_FACE);
            mStepPool.add(STEP_UP_FACE);
            mStepPool.add(STEP_DOWN_FACE);
            mStepPool.add(STEP_CLOSE_EYES);
            mStepPool.add(STEP_OPEN_MOUTH);

            mCurrentStep = STEP_FRONT_FACE;
            isCurrentStepCollected = false;
            mFakeCount = 0;
            mCurrentTrackId = 0;
            mStartTimeTotal = 0;
            mStepStartTime = 0;
            mPausedTime = 0;
            mMainFaceDetected = false;
            isCalledStart = false;
            mFakeStep = 0;
            mSuccessedStep = 0;
            isFrameReady = true;
            needPrepareCV = true;
            isCVReady = false;
            isThisStepMainFaceNeedCollect = false;
            isMainFaceCallbackFlag = false;
            mMNImages.clear();
            // A new list object is assigned, so saveImage tasks still running from before the
            // reset add to the old list, not the new one.
            mMNImages = new ArrayList<>();

        }
    }

    @Override
    public void registerListener(AliveDetectCallback callback) {
        mAliveDetectCallback = callback;
    }


    @Override
    public void startDetect() {
        isCalledStart = true;
    }

    /**
     * Always returns null; results arrive only through the callback. Frames are ignored while
     * paused unless detection has been started.
     */
    @Override
    public VideoInfo processFrame(final byte[] data, final FrameInfo config) {

        if (isPaused && !isCalledStart) {
            return null;
        }

        // Runs on the first frame only. Example: a 1000 by 800 frame keeps x 160 to 840 and y 128
        // to 672, and config.clipRect is narrowed to that region in place.
        if (mMaxRect == null) {
            int w = config.width;
            int h = config.height;

            int x = (int) (w * 0.16f);
            int y = (int) (h * 0.16f);
            mMaxRect = new RectF(x, y, w - x, h - y);
            config.clipRect.intersect(mMaxRect);
            mAliveDetectCallback.onDetectStart();
        }

        if (needPrepareCV) {
            needPrepareCV = false;
            if (FeatureManager.instance == null) {
                FeatureManager.instance = new FeatureManager();
            }
            // The ready flag is the AND of all reported states, so one false entry keeps frames
            // rejected; until it flips, each frame reports ERROR_NO_FACE as a pre-start prompt.
            FeatureManager.instance.prepare(new FeatureListeners.ResultCallback() {
                @Override
                public void onStateChanged(Map<Integer, Boolean> map) {
                    boolean ready = true;
                    Set<Integer> keySet = map.keySet();
                    for (Integer key : keySet) {
                        ready &= map.get(key);
                    }
                    isCVReady = ready;

                }
            }, 1, 11);
        }

        if (!isCVReady) {
            //init cv not finished
            mAliveDetectCallback.onPreStartDetecting(ERROR_NO_FACE);
            return null;
        }

        FaceDetector faceDetector = mFaceDetector;
        // isCalledStart is read once here, so the detection task is only submitted for frames
        // arriving after startDetect.
        final boolean check = isCalledStart;
        FaceDetector.DetectListener detectListener = new FaceDetector.DetectListener() {
            @Override
            public void onDetected(boolean success, List<MNFace> mnFaces) {
                // A failed detection is only a prompt, never a failure of the run.
                if (!success) {
                    mAliveDetectCallback.onPreStartDetecting(ERROR_NO_FACE);
                    return;
                }

                // An empty face list is a failure once the main face has been locked; before that
                // it is only a prompt with code 44.
                if (mnFaces.size() < 1) {
                    if (mMainFaceDetected) {
                        onFailure(ERROR_NO_FACE, "face lost");
                    } else {
                        mAliveDetectCallback.onPreStartDetecting(44);
                    }
                    return;
                }
                // Only the first face in the list is used.
                final MNFace mnFace = mnFaces.get(0);

                // An empty message means the face box lies inside the clip region and is neither
                // too large nor too small; only then may a portrait be saved.
                String msg = Util.checkRightFaceRect(config.clipRect, mnFace.faceRect);
                if (TextUtils.isEmpty(msg)) {
                    int size = 0;
                    synchronized (mListLock) {
                        size = mMNImages.size();
                    }

                    // 普通检测模式，大头照还没有采集完成。
                    if (mDetectType == DETECT_TYPE_NORMAL && (size < NUMS_IMG_NEEDED_NORMAL)) {
                        Util.saveImage(AliveDetector.this, mMNImages, mnFace, data, config, mAliveDetectCallback);
                    }

                    // 坐标检测模式，先采集3张大头照，之后在动作步骤中最多再采集2张。
                    if (mDetectType == DETECT_TYPE_COORDINATE) {
                        int size1 = 0;
                        synchronized (mListLock) {
                            size1 = mMNImages.size();
                        }
                        // The first three portraits are saved whenever a clean frame arrives;
                        // after that, only while the current step has not yet added one, and never
                        // beyond five in total.
                        if (size1 < getPreMainFaceCountLimit()) {
                            Util.saveImage(AliveDetector.this, mMNImages, mnFace, data, config, mAliveDetectCallback);
                        } else if (isThisStepMainFaceNeedCollect && size1 < (getPreMainFaceCountLimit() + NUMS_IMG_NEEDED_COOR_IN_ACTION)) {
                            Util.saveImage(AliveDetector.this, mMNImages, mnFace, data, config, mAliveDetectCallback);
                            synchronized (mListLock) {
                                int newSize = mMNImages.size();
                                // saveImage adds on a worker thread, so the flag clears only if
                                // the list has already grown by the time of this read; otherwise
                                // it stays set for later frames.
                                if (newSize > size1) {
                                    isThisStepMainFaceNeedCollect = false;
                                }

                            }
                        }
                    }
                }
                //checkFaces 执行完了才处理下一帧
                if (isFrameReady && isCalledStart) {
                    // Cleared here and set back after checkFaces runs on the main thread, so at
                    // most one checkFaces is pending; frames arriving meanwhile are used only for
                    // portrait saving.
                    isFrameReady = false;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            checkFaces(config, mnFace, msg);
                            isFrameReady = true;
                        }
                    });
                }

            }
        };

        // With no processor yet, the feature load is started once, since ready is cleared so later
        // frames do not repeat it, and the frame is reported as a failed detection.
        if (faceDetector.processor == null) {
            if (faceDetector.ready) {
                faceDetector.ready = false;
                if (FeatureManager.instance == null) {
                    FeatureManager.instance = new FeatureManager();
                }
                FeatureManager.instance.loadFeature(1, new ProcessorLoadListener(faceDetector));
            }
            detectListener.onDetected(false, new ArrayList<MNFace>());
            Log.e(FaceDetector.TAG, "onFailed: videoProcessor is null");
            return null;
        }
        // processing is set before submission so only one frame is analysed at a time; frames
        // arriving while it is set are dropped.
        if (check && !faceDetector.processing) {
            faceDetector.processing = true;
            ThreadUtils2.execute(2, new FrameProcessTask(faceDetector, data, config, detectListener));
        }
        return null;
    }

    @Override
    public void pause() {

        // The pause start is recorded here; resume turns the elapsed span into paused time.
        isPaused = true;
        mPauseBeginTime = System.currentTimeMillis();

    }

    @Override
    public void resume() {

        isPaused = false;
        // Before main-face detection no timer is running, so the accumulated pause is discarded
        // rather than carried over.
        if (mMainFaceDetected) {
            mPausedTime += System.currentTimeMillis() - mPauseBeginTime;
        } else {
            mPausedTime = 0;
        }

    }

    /**
     * 检查视频人脸，解析人脸点位。
     */
    private void checkFaces(final FrameInfo config, final MNFace mnFace, final String msg) {

        // Runs on the main thread for each accepted frame and advances the phase machine; every
        // return ends the handling of that frame.
        Logger.e("mnFaceErrorCode " + Integer.toBinaryString(mnFace.mFaceErrorCode));
        //人脸ID改变
        if (mCurrentTrackId != 0 && mCurrentTrackId != mnFace.trackId) {
            onFailure(ERROR_ID_CHANGED, "face changed");
            return;
        }

        long cur = System.currentTimeMillis();
        //第一步检测到主图后开始计算总时间
        if (!mMainFaceDetected) {

            // A zero error code with an empty message means a frontal face with no flagged problem
            // inside the clip region; that frame locks the track id and starts the total timer.
            int errorCode = mnFace.mFaceErrorCode;
            // 一次性判断正脸及是否在范围内。
            if (errorCode == 0 && TextUtils.isEmpty(msg)) {
                mMainFaceDetected = true;
                if (mCurrentTrackId == 0) {
                    mCurrentTrackId = mnFace.trackId;
                }
                mAliveDetectCallback.onMainFaceDetected();
                mStartTimeTotal = cur;
            } else {
                mAliveDetectCallback.onPreStartDetecting(Util.getErrorCode(mnFace.mFaceErrorCode, msg));
            }
            return;
        }

        // Portrait phase, with the 10 s limit counted from main-face detection. Example: main face
        // at 1000 ms with no pause and now 11500 ms gives 10500, which is above 10000 and fails.
        // The prompt is still sent in that same frame.
        if (mMNImages.size() < getPreMainFaceCountLimit()) {
            //采集大头照中
            if (getDuring(cur) > PRE_TIME_LIMIT) {
                onFailure(ERROR_TIME_OUT, "time out");
            }
            mAliveDetectCallback.onPreStartDetecting(Util.getErrorCode(mnFace.mFaceErrorCode, msg));
            return;
        }

        // 大头照采集完成
        if (mDetectType == DETECT_TYPE_NORMAL) {
            // In normal mode this fires on every checked frame once five portraits exist, until
            // detection is stopped.
            if (mAliveDetectCallback != null) {
                Log.e("step_track_", "onMainFaceCaptured。。。");
                mAliveDetectCallback.onMainFaceCaptured(mMNImages);
            }
            return;
        }

        // 检测类型为DETECT_TYPE_COORDINATE
        if (mDetectType == DETECT_TYPE_COORDINATE && !isMainFaceCallbackFlag) {
            if (mAliveDetectCallback != null) {
                mAliveDetectCallback.onMainFaceCaptured(mMNImages);
            }
            // Ensures coordinate mode reports the portraits only once per run, because init clears
            // the flag.
            isMainFaceCallbackFlag = true;
        }

        // Sent on every frame of the action phase, before the time checks.
        mAliveDetectCallback.onFaceDetecting(Util.getErrorCode(mnFace.mFaceErrorCode, msg), mnFace.faceRect, TextUtils.isEmpty(msg), msg);

        //超过总时间退出整个动作检测流程。
        if (getDuring(cur) > TOTOL_TIME_LIMIT) {
            onFailure(ERROR_TIME_OUT, "time out");
            return;
        }

        //没有超过步骤时间则继续做当前步骤运动，超过则goto下一主题动作
        boolean shouldGoNext = false;
        // A zero step start means no action is running: the portrait phase has just ended, or the
        // last step succeeded or timed out.
        if (mStepStartTime == 0) {
            // No step is started once all required actions are done; the completion check below
            // then decides the outcome.
            if (mSuccessedStep != mActionCount) {
                // 采集大头照环节结束，进入动作检测环节。
                mLastStep = mCurrentStep;
                // 初始化开始随机做动作的时间。
                mStepStartTime = cur;
                // 获取下一个动作步骤。
                mCurrentStep = Util.randomStep(mStepPool);
                mFakeCount = 0;
                isCurrentStepCollected = false;
                isThisStepMainFaceNeedCollect = true;
                // 动作池中没有剩余动作，则以超时失败退出检测流程。
                if (mCurrentStep < 0) {
                    onFailure(ERROR_TIME_OUT, "");
                    return;
                }
                // Marks that the new step must be registered with AliveChecker further down.
                shouldGoNext = true;
                mAliveDetectCallback.onStepStart(mCurrentStep, STEP_TEXT_MAP.get(mCurrentStep));
            }
        } else {
            // On a step timeout mStepStartTime is cleared so the next frame draws a new step.
            // Example: with four actions needed, one passed and two left in the pool, 1 + 2 = 3 <
            // 4 and the run fails; with three left only this step is reported as failed.
            if (getStepDuring(cur) > STEP_TIME_LIMIT) {
                mStepStartTime = 0;
                if (mSuccessedStep + mStepPool.size() < mActionCount) {
                    //剩余的动作不够完成所需的动作数
                    onFailure(ERROR_FAILED_TIME_TOO_MANY, "failed too many times");
                    return;
                } else {
                    mAliveDetectCallback.onStepResult(mCurrentStep, false, "time out");
                }
                return;
            }
        }

        // The suspect-face bit is counted per step; once NUMS_COUNT frames carry it, the step adds
        // one to mFakeStep and counting stops until the next step starts.
        if (!isCurrentStepCollected && (mnFace.mFaceErrorCode & 0b100000000000000) != 0) {
            mFakeCount++;
            if (mFakeCount >= NUMS_COUNT) {
                mFakeStep++;
                isCurrentStepCollected = true;
            }
        }

        if (shouldGoNext) {

            // onBack counts the step as passed and clears the step timer, so the next frame starts
            // another step.
            mCallBack = new AliveChecker.CallBack() {
                @Override
                public void onBack(int step) {

                    mSuccessedStep++;
                    // 清空当前动作步骤时间，发送采集结果
                    mStepStartTime = 0;
                    mAliveDetectCallback.onStepResult(mCurrentStep, true, "");

                }
            };
            // 将上一步的动作清除。
            if (mLastStep != STEP_FRONT_FACE) {
                // mLastStep holds the step that was active before this one, whether it passed or
                // timed out; the front-face marker was never registered and so is not removed.
                mAliveChecker.removeLivingCheckType(mLastStep);
            }
            // 注册当前的动作。
            mAliveChecker.registerLivingCheckType(mCurrentStep, mCallBack);
        }

        // Every action-phase frame's landmarks and Euler angles go to AliveChecker, with height
        // before width; a passed action reaches this class only through mCallBack's onBack.
        mAliveChecker.checkVideoFrameData(mnFace.origin_landmark_96, mnFace.eulerAngles,
                config.height, config.width);

        // Finishing needs five images, and more than three suspect steps fail the run. On success
        // detection stops, and pick5Imgs removes the chosen images from mMNImages.
        if (mSuccessedStep == mActionCount) {
            if (mMNImages.size() >= getPreMainFaceCountLimit() + NUMS_IMG_NEEDED_COOR_IN_ACTION) {
                if (mFakeStep > 3) {
                    onFailure(ERROR_NOT_ALIVE, "请真人认证");
                } else {

                    isCalledStart = false;
                    mAliveDetectCallback.onSuccess(Util.pick5Imgs(mMNImages));
                }
            } else {
                onFailure(ERROR_FACE_NOT_ENOUGH, "未收集到5张脸");
            }
        }
    }


    /**
     * 获取动作步骤的时间
     */
    private long getStepDuring(long cur) {

        // Both durations subtract the total paused time and clamp negatives to zero. Example: step
        // start 20000, now 26000 and 500 paused give 5500, which is over the 5000 step limit.
        long during = cur - mStepStartTime - mPausedTime;
        if (during < 0) {
            return 0;
        }
        return during;
    }

    /**
     * 获取动作总时间
     */
    private long getDuring(long cur) {

        long during = cur - mStartTimeTotal - mPausedTime;
        if (during < 0) {
            return 0;
        }
        return during;
    }

    /**
     * 检测之前，获取人脸数据的最小张数。
     */
    private int getPreMainFaceCountLimit() {

        // Number of portraits needed before the action phase: five in normal mode, three in
        // coordinate mode.
        if (mDetectType == DETECT_TYPE_NORMAL) {
            return NUMS_IMG_NEEDED_NORMAL;
        }
        return NUMS_IMG_NEEDED_COOR;

    }

    /**
     * 停止检测，并在主线程回调失败。
     */
    private void onFailure(final int errorCode, final String msg) {
        //打断视频处理，返回失败消息
        isCalledStart = false;
        // Clearing isCalledStart first stops new frames from being submitted. The callback is
        // posted because this is also reached from the detection listener, off the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAliveDetectCallback.onFailure(errorCode, msg);
            }
        });

    }

    @Override
    public void reset() {
        // Detection must be started again afterwards, since init clears isCalledStart.
        init();
    }

    @Override
    public void release() {
        if (mAliveChecker != null) {
            mAliveChecker.release();
        }
        if (mFaceDetector != null) {
            mFaceDetector.release();
        }
    }

    @Override
    public void dealRegisterFinished(final List<MNImage> mnImages) {
        // Uploads the image files through the proxy; nothing happens without an upload proxy or
        // when the list is empty.
        if (proxyUploadImage == null) {
            return;
        }
        List<File> files = new ArrayList<>();
        for (MNImage image : mnImages) {
            files.add(image.bitmapInfo.mFile);
        }
        if (files.isEmpty()) {
            return;
        }
        proxyUploadImage.proxyUploadImage(files, new IProxyUploadImage.IProxyUploadImageNetResult() {
            @Override
            public void proxyUploadImageResult(String response) {
                if (proxyRegisterNetRequest == null) {
                    return;
                }
                // generatePbByteStr deletes the local image folder and copies the returned ids
                // onto mnImages; an empty result is only logged.
                if (TextUtils.isEmpty(Util.generatePbByteStr(response, mnImages))) {
                    Logger.e("", "byteStr is Empty......!!!!!");
                }
                IProxyRegisterNetRequest request = proxyRegisterNetRequest;
                new Object() {
                    public void proxyRequestResult(String result) {
                        if (registerResult != null) {
                            IProxyRegisterNetRequest.RegisterResult callback = registerResult;
                            RegisterResponseParser.parseResult(result);
                        }
                    }
                };
            }
        });
    }

    @Override
    public void setProxyUploadImage(IProxyUploadImage proxyUploadImage) {
        this.proxyUploadImage = proxyUploadImage;
    }

    @Override
    public void setProxyRegisterNetRequest(IProxyRegisterNetRequest proxyRegisterNetRequest) {
        this.proxyRegisterNetRequest = proxyRegisterNetRequest;
    }

    @Override
    public void setRegisterResult(IProxyRegisterNetRequest.RegisterResult registerResult) {
        this.registerResult = registerResult;
    }

    @Override
    public void stopDetect() {
        isCalledStart = false;
    }


    static class Util {

        /**
         * Time of the last accepted save, shared by all detectors, used to space saves at least
         * 200 ms apart.
         */
        static long sLastStamp;

        private Util() {
        }

        private static boolean hasCode(int code, int mask) {
            return (code & mask) != 0;
        }

        /**
         * 将人脸错误码和位置提示转换为提示码。
         */
        public static int getErrorCode(int mnFaceErrorCode, String msg) {

            // The checks run in a fixed order and the first match wins. Example: flags 0x00080000
            // and 0x10 together give 46, and a non-empty position message with 0x00020000 gives
            // 42; zero means no prompt.
            if (Util.hasCode(mnFaceErrorCode, 0x00080000)) {
                return 46;
            }
            if (!TextUtils.isEmpty(msg)) {
                return 42;
            }
            if (Util.hasCode(mnFaceErrorCode, 0x00020000)) {
                return 39;
            }

            if (Util.hasCode(mnFaceErrorCode, 0x10)) {
                return 41;
            }

            if (Util.hasCode(mnFaceErrorCode, 0x00040000)) {
                return 38;
            }

            if (Util.hasCode(mnFaceErrorCode, 0x00000080)) {
                return 40;
            }

            if (Util.hasCode(mnFaceErrorCode, 0b100000000000000)) {
                return 43;
            }
            if (Util.hasCode(mnFaceErrorCode, 0x00010000)) {
                return 37;
            }
            if (Util.hasCode(mnFaceErrorCode, 0x00000020)) {
                return 37;
            }

            if (Util.hasCode(mnFaceErrorCode, 0x00000400)) {
                return 36;
            }

            if (Util.hasCode(mnFaceErrorCode, 0x00000800)) {
                return 35;
            }

            if (Util.hasCode(mnFaceErrorCode, 0x00100000)) {
                return 45;
            }

            return 0;
        }

        private static String checkRightFaceRect(RectF imgRect, RectF rectF) {
            // Returns the message for the first rule that fails, or an empty string when the box
            // fits. Example: with a clip width of 400, a face width of 90 is under 400 / 4 = 100
            // and returns the too-far message.
            float w = imgRect.right - imgRect.left;
            float h = imgRect.bottom - imgRect.top;

            if (rectF.right > imgRect.right) {
                return "超出右边界";
            }
            if (rectF.left < imgRect.left) {
                return "超出左边界";
            }
            if (rectF.top < imgRect.top) {
                return "超出上边界";
            }
            if (rectF.bottom > imgRect.bottom) {
                return "超出下边界";
            }

            if (rectF.right - rectF.left > w || rectF.bottom - rectF.top > h) {
                return "距离太近";
            }
            if (rectF.right - rectF.left < w / 4f || rectF.bottom - rectF.top < h / 4f) {
                return "距离太远";
            }
            return "";
        }

        /**
         * Removing the drawn step means no action repeats within a run; -1 signals an empty pool.
         */
        static int randomStep(List<Integer> stepPool) {

            int size = stepPool.size();
            if (size == 0) {
                return -1;
            }
            Random random = new Random();
            int i = random.nextInt(size);
            return stepPool.remove(i);
        }

        public static List<MNImage> pick5Imgs(List<MNImage> mnImages) {

            // Needs at least three images, and the caller ensures five. Example: with five images
            // the first three, the pre-action portraits, are kept in order and the last two follow
            // in random order. Chosen images are removed from the input list.
            List<MNImage> images = new ArrayList<>(getTotalMainFace());
            synchronized (mListLock) {
                // 前3张必取，其余随机取。
                images.add(mnImages.remove(0));
                images.add(mnImages.remove(0));
                images.add(mnImages.remove(0));

                if (mnImages.size() > 0) {
                    images.add(mnImages.remove(new Random().nextInt(mnImages.size())));
                }

                if (mnImages.size() > 0) {
                    images.add(mnImages.remove(new Random().nextInt(mnImages.size())));
                }

            }

            return images;
        }

        private static int getTotalMainFace() {

            return 5;
        }

        /**
         * 删除本地图片，并根据注册返回的Id生成PB的Base64字符串
         */
        static String generatePbByteStr(String regResponse, List<MNImage> mnImages) {

            // A deletion failure is only logged, and the ids are parsed regardless.
            try {
                FileUtil.deleteDir(FileUtil.getDir(MDir.mn_images));
            } catch (Exception e) {
                Logger.e("" + e);
            }

            List<String> guids = RegisterResponseParser.parseGuids(regResponse);
            if (guids == null || guids.isEmpty()) {
                return "";
            }

            updateGuid(guids, mnImages);

            return Utils.byte2Base64(MNImage.generateCommonPB(mnImages));
        }

        /**
         * 将后台生成的Id存储
         */
        private static void updateGuid(List<String> guids, List<MNImage> mnImages) {

            // Ids are assigned only when both lists hold at least five entries, paired by index;
            // null images are skipped.
            if (guids == null || mnImages == null || guids.size() < NUMS_IMG_NEEDED_NORMAL || mnImages.size() < NUMS_IMG_NEEDED_NORMAL) {
                return;
            }

            int size = Math.min(guids.size(), mnImages.size());
            for (int i = 0; i < size; i++) {
                String guid = guids.get(i);
                MNImage image = mnImages.get(i);
                if (image == null) {
                    continue;
                }
                image.imgId = guid;
            }
        }

        static void saveImage(final AliveDetector detector, final List<MNImage> mnImages, final MNFace mnFace, final byte[] data, final FrameInfo config, final AliveDetectCallback aliveDetectCallback) {
            // Only frames with a zero error code are saved, at most one per 200 ms across all
            // detectors, and never beyond five images.
            if (mnFace.mFaceErrorCode != 0) {
                return;
            }

            if ((System.currentTimeMillis() - sLastStamp) < 200) {
                return;
            }
            sLastStamp = System.currentTimeMillis();

            synchronized (mListLock) {
                if (mnImages.size() >= getTotalMainFace()) {
                    return;
                }
            }

            // Conversion runs on worker pool 3, off the detection listener's thread; data and
            // config are read there.
            ThreadUtils2.execute(3, new Runnable() {
                @Override
                public final void run() {
                    final MNImage mnImage = new MNImage();
                    mnImage.faces = new ArrayList<MNFace>() {
                        {
                            add(mnFace);
                        }
                    };

                    float[] position = {mnFace.faceRect.left, mnFace.faceRect.top, mnFace.faceRect.right, mnFace.faceRect.bottom};
                    // The YUV image is built with config.height as its width and config.width as
                    // its height, and the same config.width is used as the image width for the
                    // horizontal flip below.
                    int w = config.height;
                    int h = config.width;

                    Bitmap compress = null;
                    if (data != null && data.length > 0) {
                        new BitmapFactory.Options().inJustDecodeBounds = true;
                        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, w, h, null);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        Log.e("lclclc face position...", "width: " + w + ",height:" + h);
                        yuvImage.compressToJpeg(new Rect(0, 0, w, h), 50, stream);
                        byte[] jpeg = stream.toByteArray();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 1;
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        SoftReference<Bitmap> reference = new SoftReference<>(BitmapFactory.decodeByteArray(jpeg, 0,
                                jpeg.length, options));
                        Utils.closeStream(stream);
                        Bitmap decoded = reference.get();
                        Bitmap rotated;
                        if (decoded == null) {
                            rotated = null;
                        } else {
                            Matrix matrix = new Matrix();
                            rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, false);
                            if (!rotated.equals(decoded)) {
                                decoded.recycle();
                            }
                        }
                        // 人脸框左右翻转到旋转后的图片坐标，再向四周各扩大半个宽高
                        float imageWidth = h;
                        // Example: image width 720 and a face from 300 to 500 across, 100 to 300
                        // down, flip to 220 to 420, then the crop is 120 to 520 by 0 to 400. The
                        // crop may reach past the image edges, and it is also stored on
                        // mnFace.rect.
                        RectF faceRect = new RectF(imageWidth - position[2], position[1], imageWidth - position[0], position[3]);
                        RectF cropRect = new RectF(faceRect.left - faceRect.width() / 2f, faceRect.top - faceRect.height() / 2f,
                                faceRect.right + faceRect.width() / 2f, faceRect.bottom + faceRect.height() / 2f);
                        if (mnFace != null) {
                            mnFace.rect = cropRect;
                        }
                        compress = BitmapUtil.crop(rotated, cropRect);
                    }
                    // Checked again under the lock because several save tasks may run at once.
                    // Without a bitmap the catch discards the frame, and the image is added only
                    // once the main face has been detected.
                    synchronized (mListLock) {
                        try {
                            if (mnImages.size() >= getTotalMainFace()) {
                                return;
                            }
                            File file = FileUtil.getFile(MDir.mn_images, "image_" + System.currentTimeMillis());
                            writeFile(compress, file);
                            mnImage.bitmapInfo = new MNImage.BitmapInfo(file,
                                    compress.getWidth(), compress.getHeight());

                        } catch (Exception e) {
                            e.printStackTrace();
                            if (compress != null) {
                                compress.recycle();
                            }
                            return;
                        }

                        compress.recycle();
                        //注意：采集大头照完成，并返回给上层应用。
                        if (mnImages.size() < getTotalMainFace() && detector.mMainFaceDetected) {
                            mnImages.add(mnImage);
                            if (aliveDetectCallback != null) {
                                aliveDetectCallback.onMainFaceCapturing(mnImages);
                            }
                            Log.e("step_track_", "onMainFaceCapturing-" + mnImages.size());
                        }
                        Logger.d("添加进了一个bitmap");
                    }

                }
            });

        }

        /**
         * Nothing is written when the conversion yields no bytes or there is no file.
         */
        private static void writeFile(Bitmap bitmap, File file) {
            byte[] bytes = BitmapUtil.toBytes(bitmap);

            if (bytes == null || file == null) {
                return;
            }
            FileUtil.writeBytes(bytes, file);
        }
    }

}
