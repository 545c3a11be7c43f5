/*
 * Runs a face certification screen. It opens the front camera on a surface and, once the feature
 * check reports every requested feature as passing, passes each preview frame to a liveness
 * session. The session reports hints and step progress back through the ImageCallbacks methods.
 * When the session hands over captured images, they are uploaded and then registered, and the
 * activity finishes with a result code and, on success, a person id. Storage and camera
 * permissions gate both the feature check and the camera start, so the camera starts from
 * surfaceChanged or from the permission result, whichever finds the other condition already met.
 */
package com.talvetra.mncertification;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvetra.mncertification.network.bean.RegisterResultBean;
import com.talvetra.mncertification.network.bean.UploadResultBean;
import com.dorviria.xscan.MNScanner;
import com.dorviria.xscan.bean.MNImage;
import com.dorviria.xscan.net.http.callback.OnResultCallback;
import com.dorviria.xscan.utils.FileUtil;
import com.dorviria.xscan.utils.MDir;
import com.dorviria.xscan.utils.MUIUtils;
import com.momocv.MMFrame;
import com.momocv.videoprocessor.VideoInfo;
import com.momocv.videoprocessor.VideoParams;
import com.momocv.videoprocessor.VideoProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.model.AnimatorHelper;
import app.model.ApiClient3;
import com.p1.mobile.putong.R;
import app.model.FeatureListeners;
import app.model.FeatureManager;
import app.model.FrameProcessor2;
import app.model.FrameProcessTask;
import app.model.VideoProcessorListener;
import app.model.ImageCallbacks;
import app.model.ImageOptions;
import app.model.LivenessSession;
import app.model.AllPassedListener;
import app.model.FaceDetectListener;
import app.model.LoadingView2;
import app.model.PermissionChecker2;
import app.model.ScanOverlayView;
import app.model.StepRevealListener;
import app.model.StepRemoveListener;
import app.model.ThreadUtils2;

/**
 * Receives liveness events from LivenessSession through ImageCallbacks.Listener, camera frames
 * through Camera.PreviewCallback, and surface lifecycle through SurfaceHolder.Callback, all on one
 * activity instance.
 */
public class CertificationActivity extends AppCompatActivity implements ImageCallbacks.Listener,
        Camera.PreviewCallback , SurfaceHolder.Callback {
    private static final String TAG = "CertificationActivity..";

    private Context mContext;

    private TextView titleView;
    TextView messageView;

    private View closeButton;
    private LoadingView2 loadingView;
    private SurfaceView surfaceView;
    private ScanOverlayView stepView;

    private String title;
    /**
     * type 0 selects the default mode tested by isDefaultType; actionCount is the number of
     * liveness steps and stays 4 unless a config sets it, in which case onCreate clamps it to
     * 3..6.
     */
    private int type = 0, actionCount = 4;

    private LivenessSession detector;

    /**
     * Set once startPreview succeeds and cleared when the surface is destroyed; it keeps
     * surfaceChanged and the permission result from opening the camera a second time.
     */
    private boolean previewStarted;
    /**
     * Written by the feature state listener and read by onPreviewFrame, which ignores every frame
     * until it becomes true.
     */
    private boolean allChecksPassed;

    //camera
    private Camera camera;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Saved by surfaceChanged so onRequestPermissionsResult can start the camera later with the
     * same surface; a height of 0 means no surface size has arrived yet.
     */
    private int surfaceWidth, surfaceHeight;
    /**
     * Shared with the liveness session: onCreate fills the fixed fields, initCamera adds the
     * chosen preview width and height, and onPreviewFrame narrows faceRect on the first frame.
     */
    private ImageOptions previewConfig;

    /**
     * Time of the last hint update; onProgress changes the hint text at most about once per
     * second.
     */
    private long lastMessageTime;

    /**
     * Subscribes to the state of features 1 and 11 and records whether all of them passed; any
     * failing feature finishes the activity with code 1001.
     */
    private void checkPermissionsAndLiveness() {
        if (FeatureManager.instance == null) {
            FeatureManager.instance = new FeatureManager();
        }
        FeatureManager.instance.addStateListener(new FeatureListeners.ResultCallback() {
            @Override
            public final void onStateChanged(Map<Integer, Boolean> results) {
                // The flag starts true and is ANDed with each result, so an empty map counts as
                // passed and a single false makes the whole result false.
                boolean innerAllPassed = true;
                for (Integer featureId : results.keySet()) {
                    innerAllPassed &= results.get(featureId);
                }
                allChecksPassed = innerAllPassed;
                if (!innerAllPassed) {
                    finishWithResult(1001, null);
                }
            }
        }, 1, 11);
    }

    /**
     * 启动认证界面
     */
    public static void start(final Activity context, final int requestCode, final int type, final MNFCService.Config config) {
        // The caller gets the outcome in onActivityResult under its requestCode, as the extras
        // written by finishWithResult.
        Intent intent = new Intent(context, CertificationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("config", config);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as start but launched from a support Fragment, so the result returns to that fragment's
     * onActivityResult.
     */
    public static void startFromFragment(
            final Fragment fragment,
            final int requestCode,
            final int type,
            final MNFCService.Config config) {
        Intent intent = new Intent(fragment.getContext(), CertificationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("config", config);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The activity result is always RESULT_OK; the real outcome lives in the
     * certification_result_code extra, and the person id extra is added only when it is non-null
     * and non-empty.
     */
    final void finishWithResult(final int code, final String personId) {
        Intent intent = new Intent();
        intent.putExtra("certification_result_code", code);
        if (!TextUtils.isEmpty(personId)) {
            intent.putExtra("certification_result_person_id", personId);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private boolean isDefaultType() {
        return type == 0;
    }

    /**
     * Builds the screen, reads type and config from the launching intent, prepares preview options
     * and the liveness session, and starts the permission and feature checks; the camera itself
     * opens later from surfaceChanged or the permission result.
     */
    public void onCreate(final Bundle savedInstanceState) {
        FLog.log(TAG, "onCreate,saveInstanceState:" + savedInstanceState);
        mContext = this;
        // The window feature and fullscreen flags are set before super.onCreate and
        // setContentView, because Android rejects requestWindowFeature once content has been
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        super.onCreate(savedInstanceState);

        // Without a scanner context the activity ends with code 2001 before any view is inflated,
        // so none of the fields below are set on this path.
        if (MNScanner.getInstance().getContext() == null) {
            finishWithResult(2001, null);
            return;
        }
        setContentView(R.layout.my_dialog_button);
        final Intent intent = getIntent();
        if (null != intent) {
            type = intent.getIntExtra("type", 0);
            MNFCService.Config config = (MNFCService.Config) intent.getSerializableExtra("config");
            actionCount = 4;
            if (config != null) {
                // Example: actionCount 0 becomes 4, 8 is capped to 6, and 2 is raised to 3;
                // without a config the value stays 4.
                actionCount = config.actionCount == 0 ? 4 : config.actionCount;
                if (actionCount > 6) {
                    actionCount = 6;
                } else if (actionCount < 3) {
                    actionCount = 3;
                }
                title = config.title;
            }
        }

        titleView = findViewById(R.id.title);
        closeButton = findViewById(R.id.my_dialog_close);
        stepView = findViewById(R.id.my_dialog_overlay);
        messageView = findViewById(R.id.my_dialog_message);
        loadingView = findViewById(R.id.my_dialog_loading);
        surfaceView = findViewById(R.id.my_dialog_preview);

        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);

        // The overlay needs the mode and the step count before any liveness callback starts moving
        // its dots.
        stepView.setMode(type);

        stepView.setTotalStep(actionCount);

        closeButton.setOnClickListener(new CancelClickListener(this));

        if (title != null) {
            titleView.setText(title);
        }

        // The face rectangle is built in a 720-pixel-wide frame: screen pixels are divided by
        // ratio, then widened by the margin on all sides. Example with screen width 1080, radius
        // 300 and top 600: ratio is 1.5, x is 240, y is 300, and the rect is (110, 150, 610, 650).
        int top = MUIUtils.getDimensionPixelSize(this, R.dimen.top);

        int radius = MUIUtils.getDimensionPixelSize(this, R.dimen.radius);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        int margin = 50;
        int x = (screenWidth / 2 - radius);
        int y = top - radius;
        float ratio = screenWidth * 1F / 720;
        RectF faceRect = new RectF(x / ratio - margin, y / ratio - margin,
                (x + radius * 2) / ratio + margin, (y + radius * 2) / ratio + margin);

        // Width and height are left for initCamera, which sets them from the chosen preview size;
        // rotateDegree, restoreDegree and flipped are copied into VideoParams for every processed
        // frame.
        previewConfig = new ImageOptions();
        previewConfig.mode = 17;
        previewConfig.livenessEnabled = false;
        previewConfig.rotateDegree = 90;
        previewConfig.restoreDegree = 90;
        previewConfig.livenessEnabled = true;
        previewConfig.flipped = true;
        previewConfig.flagged = false;
        previewConfig.faceRect = faceRect;
        previewConfig.strictMode = true;

        // The session reports back to this activity through its listener field, which must be set
        // before any frame arrives.
        detector = new LivenessSession(this, type, actionCount);
        detector.listener = this;

        if (FeatureManager.instance == null) {
            FeatureManager.instance = new FeatureManager();
        }
        // Only when both features 1 and 11 are enabled is the feature check treated as available;
        // otherwise the unavailable hint is posted to the message view.
        boolean featuresAvailable = false;
        if (FeatureManager.isFeatureEnabled(1)) {
            if (FeatureManager.instance == null) {
                FeatureManager.instance = new FeatureManager();
            }
            featuresAvailable = FeatureManager.isFeatureEnabled(11);
        }
        if (!featuresAvailable) {
            final String text = MUIUtils.getString(this, R.string.checking_unavailable);
            messageView.post(new Runnable() {
                @Override
                public void run() {
                    messageView.setText(text);
                }
            });
        }

        // With storage already granted the feature check starts now; otherwise it waits for
        // onRequestPermissionsResult.
        if (Permissions.hasStoragePermissions(this)) {
            checkPermissionsAndLiveness();
        }

        // All three permissions are requested together under request code 1, which
        // onRequestPermissionsResult tests for.
        if (!Permissions.hasAllPermissions(this)) {
            PermissionChecker2.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            }, 1);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Re-enables the session's running flag each time the activity resumes, including after
     * uploadImages has turned it off.
     */
    public void onResume() {
        super.onResume();
        FLog.log(TAG, " onResume: ");
        detector.running = true;
    }

    @Override
    public void onPause() {
        FLog.log(TAG, " onPause: ");
        super.onPause();
    }

    @Override
    public void onDestroy() {
        FLog.log(TAG, " onDestroy: ");
        super.onDestroy();
        // Releases the native liveness checker and the frame processor owned by the session; the
        // camera itself is released in surfaceDestroyed.
        if (detector != null) {
            if (detector.livenessChecker != null) {
                detector.livenessChecker.nativeRelease();
            }
            if (detector.frameProcessor != null) {
                detector.frameProcessor.release();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        FLog.log(TAG, " surfaceCreated: holder " + holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Once the preview runs, later size changes are ignored, so the preview size chosen at the
        // first call stays in use.
        if (previewStarted) {
            return;
        }
        mSurfaceHolder = holder;
        surfaceWidth = width;
        surfaceHeight = height;
        // Without all permissions the holder and size are only stored, and
        // onRequestPermissionsResult opens the camera with them.
        if (Permissions.hasAllPermissions(this)) {
            initCamera(holder, surfaceWidth, surfaceHeight);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        FLog.log(TAG, " surfaceDestroyed: holder " + holder);
        // Locking the activity keeps this release from interleaving with the preview stop in
        // uploadImages and the preview start in initCamera.
        synchronized (this) {
            if (camera != null) {
                Log.e(TAG, "camera surfaceDestroyed null ");
                FLog.log(TAG, " stopPreview: ");
                camera.stopPreview();
                // The preview callback is cleared before release so no further frames reach
                // onPreviewFrame for a released camera.
                camera.setPreviewCallback(null);
                FLog.log(TAG, " release: before ");

                camera.release();
                FLog.log(TAG, " release: after ");
                camera = null;
                // Clearing the flag lets the next surfaceChanged open the camera again.
                previewStarted = false;
            }
        }
    }

    /**
     * Back leaves with code 2001, the same code as the close button.
     */
    @Override
    public void onBackPressed() {
        finishWithResult(2001, null);
    }

    /**
     * In the default type the loaded images go straight to upload; other types upload only through
     * onImagesSaved.
     */
    @Override
    public final void onImagesLoaded(final List<MNImage> mnImages) {
        Log.e(TAG, "onMainFaceCaptured: mnImages.size() = " + mnImages);
        if (isDefaultType()) {
            uploadImages(mnImages);
        }
    }

    @Override
    public final void onImagesSaved(final List<MNImage> mnImages) {
        Log.e(TAG, "onSuccess: " + mnImages.size());
        uploadImages(mnImages);
    }

    @Override
    public final void onFaceCropped(final RectF faceRect, boolean inArea, String message) {
        Log.e(TAG, inArea ? "在" : "不在区域内， onFaceDetected " + faceRect);
    }

    /**
     * Stops the preview and the session, shows the loading view, uploads the images under the
     * service label, and on success registers them; each request failure and the register result
     * end the activity through finishWithResult.
     */
    private void uploadImages(final List<MNImage> mnImages) {
        messageView.post(new Runnable() {
            @Override
            public void run() {
                messageView.setText("");
            }
        });
        // Only stopPreview is called here; the camera stays open until surfaceDestroyed releases
        // it.
        synchronized (this) {
            if (camera != null) {
                camera.stopPreview();
            }
        }
        // Turning the session off keeps any remaining frames from starting new detection while the
        // upload runs.
        detector.running = false;
        loadingView.setVisibility(View.VISIBLE);
        ApiClient3.uploadImages(mnImages, MNFCService.getInstance().label, new OnResultCallback<UploadResultBean>() {
            @Override
            public void onSuccess(final UploadResultBean bean) {
                try {
                    // Local image files are removed once the upload succeeds; a failure here is
                    // only printed, and registration still goes ahead.
                    FileUtil.deleteDir(FileUtil.getDir(MDir.mn_images));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Server image ids are copied onto the images before registerImages sends the same
                // list.
                copyImgId(mnImages, bean);
                ApiClient3.registerImages(MNFCService.getInstance().label, mnImages, new OnResultCallback<RegisterResultBean>() {
                    @Override
                    public void onSuccess(final RegisterResultBean bean) {
                        registerImagesSuccess(bean);
                    }

                    @Override
                    public void onError(final int code, final String msg) {
                        registerImagesFailed(code, msg);
                    }
                });
            }

            @Override
            public void onError(final int code, final String msg) {
                uploadImagesFailed(code, msg);
            }
        });
    }

    /**
     * Server code 10000 finishes with code 0 and the returned person id; any other code finishes
     * with 1001.
     */
    final void registerImagesSuccess(final RegisterResultBean bean) {
        if (bean.getCode() == 10000) {
            finishWithResult(0, bean.getData().getPersonId());
        } else {
            finishWithResult(1001, null);
        }
    }

    /**
     * The code from the failed upload request becomes the certification result code as is.
     */
    final void uploadImagesFailed(final int code, final String msg) {
        finishWithResult(code, null);
    }

    final void registerImagesFailed(final int code, final String msg) {
        finishWithResult(code, null);
    }

    /**
     * Ids are copied by position only when exactly five are returned; any other count leaves every
     * imgId untouched.
     */
    private void copyImgId(List<MNImage> images, UploadResultBean bean) {
        List<String> guids = bean.getData().getGuids();
        if (guids != null && guids.size() == 5) {
            for (int i = 0; i < guids.size(); i++) {
                images.get(i).imgId = guids.get(i);
            }
        }
    }

    /**
     * Maps save errors to result codes: -4 to 2003, -2 to 2004, -1 to 2005, -3 to 2002 and -5 to
     * 2006; any other value is logged and the activity stays open.
     */
    @Override
    public final void onSaveError(final int errorType, String errorMessage) {
        Log.e(TAG, "onFailure: " + errorMessage);
        if (errorType == -4) {
            finishWithResult(2003, null);
        } else if (errorType == -2) {
            finishWithResult(2004, null);
        } else if (errorType == -1) {
            finishWithResult(2005, null);
        } else if (errorType == -3) {
            finishWithResult(2002, null);
        } else if (-5 == errorType) {
            finishWithResult(2006, null);
        }

    }

    /**
     * Called from onPreviewFrame on the first processed frame, right after the detection area is
     * fixed.
     */
    @Override
    public final void onDetectionStarted() {
        stepView.faceRing.startAnimation();
    }

    /**
     * Maps a detector state code to the face indicator and the hint text.
     */
    @Override
    public final void onProgress(int progress) {
        // In the default type, codes 44 and -1 show the face indicator as off and every other code
        // as on; in other types the indicator is never changed here.
        if (progress == 44 || progress == -1) {
            if (isDefaultType()) {
                stepView.setFaceState(false);
            }
        } else if (isDefaultType()) {
            stepView.setFaceState(true);
        }
        // Hints are throttled: a code arriving within 1000 ms of the last update changes no text.
        // Example: codes at 0, 400 and 1200 ms update the hint at 0 and 1200 only.
        if (System.currentTimeMillis() - lastMessageTime > 1000) {
            Context context = getApplicationContext();
            String text = MUIUtils.getString(context, R.string.hint_default);
            // Codes with no case of their own, and 42 to 45, fall back to the default hint.
            switch (progress) {
                case -1:
                    text = MUIUtils.getString(context, R.string.checking_unavailable);
                    break;
                case 35:
                    text = MUIUtils.getString(context, R.string.hint_code_35);
                    break;
                case 36:
                    text = MUIUtils.getString(context, R.string.hint_code_36);
                    break;
                case 37:
                    text = MUIUtils.getString(context, R.string.hint_code_37);
                    break;
                case 38:
                    text = MUIUtils.getString(context, R.string.hint_code_38);
                    break;
                case 39:
                case 40:
                case 41:
                    text = MUIUtils.getString(context, R.string.hint_code_39_to_41);
                    break;
                case 42:
                case 43:
                case 44:
                case 45:
                    text = MUIUtils.getString(context, R.string.hint_default);
                    break;
                default:
                    break;
            }

            final String finalText = text;
            messageView.post(new Runnable() {
                @Override
                public void run() {
                    messageView.setText(finalText);
                }
            });
            lastMessageTime = System.currentTimeMillis();
        }
        Log.e(TAG, "onPreStartDetecting: " + progress);

    }

    /**
     * Marks the dot ring as scanning when the session reports it has finished.
     */
    @Override
    public final void onFinish() {
        stepView.dotRing.setStartScan(true);
        Log.e(TAG, "onMainFaceDetected: ");
    }

    /**
     * Shows the given message and moves the overlay to progressStep: with a current dot it fades
     * that dot out and lets StepRemoveListener finish the change, otherwise it shows the step at
     * once.
     */
    @Override
    public final void onLoadError(final int progressStep, final String errorMessage) {
        Log.e(TAG, "onStepStart: type: " + progressStep + "\n" + errorMessage);

        messageView.post(new Runnable() {
            @Override
            public void run() {
                messageView.setText(errorMessage);
            }
        });

        ImageView stepIcon = stepView.currentDot;
        if (stepIcon != null) {
            AnimatorHelper.animateAlpha(stepIcon, 1.0F, 0.0F, new StepRemoveListener(stepView, progressStep));
        } else {
            stepView.showStep(stepView.currentStep, progressStep);
        }
    }

    @Override
    public final void onResult(final int type, final boolean isPass, final String content) {
        Log.e(TAG, "onMainFaceDetected: " + "  " + "type: " + type + "\n" + isPass + "\n" + content);
        if (isPass) {
            // The step count is raised before the current dot fades out, and StepRevealListener
            // runs when the fade ends; a failed result changes neither.
            stepView.currentStep++;
            AnimatorHelper.animateAlpha(stepView.currentDot, 1.0F, 0.0F, new StepRevealListener(stepView));
        }
    }

    /**
     * Util
     */
    static final class Permissions {

        /**
         * Goes through PermissionChecker2 and counts only PERMISSION_GRANTED as held.
         */
        private static boolean hasPermission(final Context context, final String permission) {
            int permissionState = PermissionChecker2.checkSelfPermission(context, permission);
            return permissionState == PackageManager.PERMISSION_GRANTED;
        }

        public static boolean hasCameraPermission(Activity activity) {
            return hasPermission(activity, Manifest.permission.CAMERA);
        }

        public static boolean hasStoragePermissions(Activity activity) {
            return hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        /**
         * True only when both storage permissions and the camera permission are granted.
         */
        static boolean hasAllPermissions(final Activity activity) {
            return hasStoragePermissions(activity) && hasCameraPermission(activity);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the one onCreate uses, is handled; other codes just reach the
        // superclass.
        if (requestCode == 1) {
            if (Permissions.hasStoragePermissions(this)) {
                checkPermissionsAndLiveness();
            }
            if (Permissions.hasAllPermissions(this)) {
                // A non-zero surfaceHeight shows that surfaceChanged has already run, so the saved
                // holder and size are valid for opening the camera here.
                if (mSurfaceHolder != null && surfaceHeight != 0 && !previewStarted) {
                    initCamera(mSurfaceHolder, surfaceWidth, surfaceHeight);
                }
            }
            // Missing storage is checked first, so a user who refused both gets 2008 rather than
            // 2007.
            if (!Permissions.hasStoragePermissions(this)) {
                finishWithResult(2008, null);
            } else if (!Permissions.hasCameraPermission(this)) {
                finishWithResult(2007, null);
            }
        }
    }

    /**
     * Opens the front camera, picks a preview size, sets the display orientation and starts the
     * preview with this activity as the frame callback; any exception releases the camera and
     * finishes with code 2007.
     */
    private void initCamera(SurfaceHolder surfaceHolder, int width, int height) {
        try {
            FLog.log(TAG, " initCamera: before ");
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            FLog.log(TAG, "initCamera Camera.open after ");
            Camera.Parameters parameters = camera.getParameters();
            Point cameraViewSize = null;
            List<Camera.Size> previewSizes = camera.getParameters().getSupportedPreviewSizes();
            // The surface ratio is height over width while each preview size is width over height,
            // so a portrait surface is matched against landscape preview sizes.
            final float ratio = (float) height / width;
            // Sizes are sorted by how far their aspect ratio is from the surface's, closest first.
            Collections.sort(previewSizes, new Comparator<Camera.Size>() {
                @Override
                public int compare(final Camera.Size o1, final Camera.Size o2) {
                    return Float.compare(Math.abs(ratio - o1.width * 1.0f / o1.height),
                            Math.abs(ratio - o2.width * 1.0f / o2.height));
                }
            });

            // Sizes whose ratio differs by more than 0.2 are dropped. Example: for a 1080x1920
            // surface the ratio is about 1.78, so 1280x720 (1.78) stays and 640x480 (1.33) is
            // removed.
            double buff = 0.2;
            List<Camera.Size> badSizes = new ArrayList<>();
            for (Camera.Size size : previewSizes) {
                if (Math.abs(ratio - size.width * 1.0f / size.height) > buff) {
                    badSizes.add(size);
                }
            }

            for (Camera.Size size : badSizes) {
                previewSizes.remove(size);
            }

            // If every size was dropped, the first dropped one is used, which after the sort above
            // has the closest ratio.
            if (previewSizes.size() == 0) {
                Camera.Size size = badSizes.get(0);
                cameraViewSize = new Point(size.width, size.height);
            } else {
                // Among the sizes that kept a close ratio, the one whose width is nearest 1280
                // wins.
                Collections.sort(previewSizes, new Comparator<Camera.Size>() {
                    @Override
                    public int compare(final Camera.Size o1, final Camera.Size o2) {
                        return Float.compare(Math.abs(1280 - o1.width), Math.abs(1280 - o2.width));
                    }
                });
                Camera.Size size = previewSizes.get(0);
                cameraViewSize = new Point(size.width, size.height);
            }

            // The chosen size also becomes the frame size that onPreviewFrame uses for its
            // detection area and for each MMFrame.
            previewConfig.width = cameraViewSize.x;
            previewConfig.height = cameraViewSize.y;

            parameters.setPreviewSize(previewConfig.width, previewConfig.height);
            FLog.log(TAG, "initCamera setParameters before ");
            camera.setParameters(parameters);
            FLog.log(TAG, "initCamera Camera.open after ");

            int result;
            int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            int degrees = 0;
            int rotation = this.getWindowManager().getDefaultDisplay().getRotation();
            switch (rotation) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraFacing, cameraInfo);
            // For the front camera the orientation is mirrored. Example: sensor orientation 270
            // and display rotation 0 give (270 + 0) % 360 = 270, then (360 - 270) % 360 = 90.
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (cameraInfo.orientation + degrees) % 360;
                result = (360 - result) % 360;

            } else {
                result = (cameraInfo.orientation - degrees + 360) % 360;
            }


            camera.setDisplayOrientation(result);
            FLog.log(TAG, "initCamera aaa ");
            // From here on every preview frame arrives in onPreviewFrame.
            camera.setPreviewCallback(this);
            FLog.log(TAG, "initCamera bbb ");
            FLog.log(TAG, " initCamera: after ");
            detector.running = true;


            // The camera is checked again under the lock because surfaceDestroyed may have
            // released it and set it to null meanwhile.
            synchronized (this) {
                if (camera != null) {
                    camera.setPreviewDisplay(surfaceHolder);
                    camera.startPreview();
                    previewStarted = true;
                }
            }
        } catch (Exception e) {
            if (camera != null) {
                camera.release();
            }
            camera = null;
            FLog.log(TAG, " initCamera: Exception catched " + " " + e);
            Log.e(TAG, "startPreview:failed: " + e);
            finishWithResult(2007, null);
        }
    }

    /**
     * Does nothing until the feature check has passed. On the first such frame it fixes the
     * detection area, and on later frames it either reports progress -1 while the session's own
     * check is pending or runs the frame through the video processor and, when idle, queues
     * background detection.
     */
    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        if (allChecksPassed) {
            LivenessSession session = this.detector;
            ImageOptions options = this.previewConfig;
            // the first frame limits the detection area to the inner part of the preview
            if (session.validRect == null) {
                int height = options.height;
                int width = options.width;
                // Insets are 16 percent of each side, with height used across x because the frame
                // is handled rotated. Example: a 1280x720 preview gives insets 115 and 204 and a
                // valid rect of (115, 204, 605, 1076).
                int insetX = (int) (height * 0.16F);
                int insetY = (int) (width * 0.16F);
                session.validRect = new RectF(insetX, insetY, height - insetX, width - insetY);
                // faceRect is narrowed in place to its overlap with the valid area; if they do not
                // overlap, RectF.intersect leaves faceRect unchanged.
                options.faceRect.intersect(session.validRect);
                session.listener.onDetectionStarted();
            }
            // The session's own feature listener is added only once, because the flag is cleared
            // before subscribing.
            if (session.checkingEnabled) {
                session.checkingEnabled = false;
                if (FeatureManager.instance == null) {
                    FeatureManager.instance = new FeatureManager();
                }
                FeatureManager.instance.addStateListener(new AllPassedListener(session), 1, 11);
            }
            // Until that listener reports every feature as passed, each frame only sends progress
            // -1, which shows the unavailable hint.
            if (!session.allPassed) {
                session.listener.onProgress(-1);
            } else {
                FrameProcessor2 frameProcessor = session.frameProcessor;
                boolean running = session.running;
                FrameProcessor2.FaceDetectCallback callback = new FaceDetectListener(session, options, bytes);
                if (frameProcessor.videoProcessor == null) {
                    // The processor is requested only once; until it arrives, each frame reports
                    // no faces to the callback.
                    if (frameProcessor.processorNotReady) {
                        frameProcessor.processorNotReady = false;
                        if (FeatureManager.instance == null) {
                            FeatureManager.instance = new FeatureManager();
                        }
                        FeatureManager.instance.loadFeature(1, new VideoProcessorListener(frameProcessor));
                    }
                    callback.onResult(false, new ArrayList<>());
                    Log.e(FrameProcessor2.logTag, "onFailed: videoProcessor is null");
                } else {
                    VideoInfo info = new VideoInfo();
                    int width = options.width;
                    int height = options.height;
                    MMFrame frame = new MMFrame();
                    frame.data_ptr_ = bytes;
                    frame.data_len_ = bytes.length;
                    frame.width_ = width;
                    frame.height_ = height;
                    // The row step equals the width, so each row of frame data is read as exactly
                    // width bytes.
                    frame.step_ = width;
                    frame.format_ = 17;
                    VideoProcessor videoProcessor = frameProcessor.videoProcessor;
                    if (videoProcessor != null) {
                        VideoParams params = new VideoParams();
                        params.max_faces_ = 2;
                        params.rotate_degree_ = options.rotateDegree;
                        params.restore_degree_ = options.restoreDegree;
                        params.fliped_show_ = options.flipped;
                        params.detect_single_frame_ = false;
                        params.save_features_ = false;
                        params.use_npd_ = true;
                        params.asynchronous_save_features_ = true;
                        params.feature_strict_ = false;
                        params.do_facedect_corp_center_ = false;
                        params.save_features_version_ = 1597462955;
                        params.debug_on_ = options.flagged;
                        params.eye_classify_switch_ = true;
                        params.pose_estimation_type_ = 3;
                        videoProcessor.ProcessFrame(frame, params, info);
                        // Only one FrameProcessTask runs at a time: while processing is set,
                        // frames still go through ProcessFrame but start no new task, and no task
                        // starts while the session is not running.
                        if (running && !frameProcessor.processing) {
                            frameProcessor.processing = true;
                            ThreadUtils2.execute(2, new FrameProcessTask(frameProcessor, info, frame, options, callback));
                        }
                    }
                }
            }
        }
    }
}
