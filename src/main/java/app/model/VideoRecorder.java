/*
 * Collects recording settings and listeners in fields, then in prepare builds or reuses an encoder
 * and pushes all of them into it. prepare copies a CameraConfig into one ClientConfig, creates the
 * encoder on first use, wires every stored listener and setting, attaches the Context and reports
 * the result of encoder.onResult. The listener setters take the same lock, store the value for the
 * next prepare and forward it at once when an encoder exists. Static helpers check a file path and
 * load a model from it into a shared instance, and onFrameSize applies a new surface size on the
 * main thread.
 */
package app.model;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.google.ar.core.Session;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public final class VideoRecorder implements FrameSizeListener {
    private final String TAG = "AcmeRecorder";
    /**
     * Guards the encoder and the listener fields during prepare and the synchronized setters.
     */
    public final Object lock;
    public CameraConfig recordParams;
    public float recordSpeed;
    public float zoom;
    public int orientation;
    public CameraListeners.SizeListener surfaceConfig;
    public List<String> options;
    public CameraController3 encoder;
    /**
     * Created once in the constructor; prepare overwrites its fields and hands it to the encoder
     * it builds.
     */
    ClientConfig config;
    WeakReference<SurfaceHolder> surfaceHolderRef;
    /**
     * Bound to the main looper, so work posted from onFrameSize runs on the main thread.
     */
    Handler handler;
    int surfaceWidth;
    int surfaceHeight;
    boolean flipped;
    boolean hasExtras;
    boolean mirrored;
    String soundPath;
    String secondaryPath;
    String outputPath;
    CameraListeners.MarkerListener9 frameCallback;
    CameraListeners.MarkerListener8 callback;
    CameraListeners.MarkerListener2 sink;
    CameraListeners.StartListener sticker;
    boolean paused;
    public CameraListeners.FailureListener renderer;
    private CameraSession.CameraPreviewListener effectListener;
    private CameraListeners.MarkerListener6 sizeConfig;
    private CameraListeners.MarkerListener4 sourceFilter;
    private CameraListeners.FrameProcessor sinkFilter;
    private CameraListeners.MarkerListener3 overlay;
    private CameraListeners.MarkerListener4 watermark;
    private CameraListeners.MarkerListener5 muxer;
    private CameraListeners.MarkerListener effect;
    private boolean stabilized;
    private CameraListeners.StopListener stopListener;
    private RecorderPipeline.PipelineListener progressListener;
    private boolean arEnabled;
    private Session arSession;
    private boolean frontCamera;
    private EGLContext eglContext;
    /**
     * Face shaping and the size and failure listeners. They are kept while there is no encoder;
     * prepare hands them to a new one.
     */
    public float faceThinScale;
    public float faceEyeScale;
    public int warpType;
    public CameraListeners.SizeListener sizeListener;
    public CameraListeners.FailureListener failureListener;

    public VideoRecorder() {
        this.frameCallback = null;
        this.callback = null;
        this.surfaceConfig = null;
        this.sizeConfig = null;
        this.renderer = null;
        this.sourceFilter = null;
        this.sinkFilter = null;
        this.overlay = null;
        this.watermark = null;
        this.sticker = null;
        this.effect = null;
        this.mirrored = false;
        this.stabilized = false;
        this.zoom = 0.0F;
        // orientation starts at 1; every other field is null, false or zero, including those not
        // set here.
        this.orientation = 1;
        this.surfaceWidth = 0;
        this.surfaceHeight = 0;
        this.arEnabled = false;
        this.arSession = null;
        this.frontCamera = false;
        this.soundPath = null;
        this.paused = false;
        this.progressListener = null;
        this.lock = new Object();
        this.config = new ClientConfig();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final boolean prepare(Context context, int mode, CameraConfig params) {
        synchronized (lock) {
            this.recordParams = params;
            // Only the fields below are copied; frontCamera comes from this recorder, not from
            // params.
            this.config.visualWidth = params.visualSize.mWidth;
            this.config.visualHeight = params.visualSize.mHeight;
            this.config.videoBitrate = params.videoBitRate;
            this.config.frameRate = params.frameRate;
            this.config.cameraRotation = params.cameraRotation;
            this.config.keyFrameInterval = params.keyFrameInterval;
            this.config.audioBitrate = params.audioBitrate;
            this.config.encoderType = params.encoderType;
            this.config.profileLevel = params.profileLevel;
            this.config.bitrateMode = params.bitrateMode;
            this.config.outputFormat = params.getOutputFormat();
            this.config.audioSampleRate = params.audioSampleRate;
            this.config.audioChannels = params.audioChannels;
            this.config.recordMode = params.recordMode;
            this.config.frontCamera = this.frontCamera;
            // The encoder is built only while the field is null. arEnabled, arSession and
            // eglContext are read only here, and later prepare calls reuse the encoder with fresh
            // settings.
            if (this.encoder == null) {
                // KitKat and later get the AR-capable client; older releases get the plain one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    this.encoder = new ArVideoClient(this.config, this.arEnabled, this.arSession, this.eglContext);
                else
                    this.encoder = new VideoClient(this.config);
                RenderLog.i("RecoderUtils", this.config.toString() + " isAR = " + this.arEnabled);
            }

            // Registers this recorder, which implements FrameSizeListener, as the output listener.
            this.encoder.setOutputListener(this);
            this.encoder.setFocusListener(this.frameCallback);
            this.encoder.setSurfaceListener(this.callback);
            this.encoder.setCallback(this.effectListener);
            // sink goes to setSizeListener here. sizeListener goes through the same setter later,
            // so when it is set it is the last value passed.
            this.encoder.setSizeListener(this.sink);
            this.encoder.setProgressListener(this.surfaceConfig);
            this.encoder.setDisplayListener(this.effect);
            // Field names differ from the setters they feed: mirrored goes to setFlashEnabled,
            // recordSpeed to setZoom, zoom to setExposure, orientation to setMode and stabilized
            // to setFaceDetect.
            this.encoder.setFlashEnabled(this.mirrored);
            this.encoder.setZoom(this.recordSpeed);
            this.encoder.setExposure(this.zoom);
            this.encoder.setMode(this.orientation);
            this.encoder.setFaceDetect(this.stabilized);
            // The callback copies the rotation from this call's params back into config, even if
            // config has changed since.
            this.encoder.setDeviceListener(new CameraListeners.CompletionListener() {
                @Override
                public final void onComplete() {
                    VideoRecorder.this.config.cameraRotation = params.cameraRotation;
                }
            });
            this.encoder.setErrorListener(this.sizeConfig);
            this.encoder.setPreviewSizeListener(this.renderer);
            this.encoder.setCloseListener(this.sourceFilter);
            this.encoder.setFrameProcessor(this.sinkFilter);
            this.encoder.setTextureListener(this.overlay);
            this.encoder.setCompleteListener(this.watermark);
            this.encoder.setStartListener(this.sticker);
            // Optional values are passed only when set, so null paths, null options and a false
            // hasExtras never reach the encoder.
            if (this.soundPath != null) {
                this.encoder.setWhiteBalance(this.soundPath);
            }

            // flipped goes to setStabilization, and paused goes to setRecordingEnabled below.
            this.encoder.setStabilization(this.flipped);
            this.encoder.setFaceThinScale(this.faceThinScale);
            this.encoder.setFaceEyeScale(this.faceEyeScale);
            this.encoder.setWarpType(this.warpType);
            if (this.sizeListener != null) {
                this.encoder.setSizeListener(this.sizeListener);
            }
            if (this.failureListener != null) {
                this.encoder.setFailureListener(this.failureListener);
            }
            this.encoder.setStopListener(this.stopListener);
            this.encoder.setRecordingEnabled(this.paused);
            this.encoder.setInfoListener(this.progressListener);
            this.encoder.setStateListener(this.muxer);
            if (this.secondaryPath != null) {
                this.encoder.setColorEffect(this.secondaryPath);
            }

            if (this.outputPath != null) {
                this.encoder.setSceneMode(this.outputPath);
            }

            if (this.options != null) {
                this.encoder.setSupportedItems(this.options);
            }

            if (this.hasExtras) {
                this.encoder.setMute(this.hasExtras);
            }

            // The context is attached after every listener is in place and before onResult.
            encoder.attach(context);

            // On failure the encoder stays assigned, so a later prepare reuses it instead of
            // building a new one.
            if (!this.encoder.onResult(mode, params)) {
                RenderLog.i("RecoderUtils", "Recoder prepare failed !!!");
                return false;
            }

            RenderLog.i("RecoderUtils", "Recoder prepare success !!!");
        }

        return true;
    }

    /**
     * Returns null when there is no encoder, otherwise the session the encoder creates for
     * listener.
     */
    public final RecordResult getFrame(CameraListeners.MarkerListener8 listener) {
        synchronized (lock) {
            if (encoder == null) {
                return null;
            } else {
                return encoder.createSession(listener);
            }
        }
    }

    public final void setCallback(CameraListeners.MarkerListener8 listener) {
        synchronized (lock) {
            // Stored so the next prepare passes it again, and forwarded now if an encoder exists.
            callback = listener;
            if (encoder != null) {
                encoder.setSurfaceListener(listener);
            }
        }
    }

    static boolean fileExists(String path) {
        // Null or empty paths count as missing.
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            File file = new File(path);
            return file.exists();
        }
    }

    public static boolean isValidFilter(String path) {
        // A missing file returns false without touching the shared detector; otherwise the result
        // is whatever loadModel reports.
        if (fileExists(path)) {
            return ObjectDetector.Holder.getInstance().loadModel(path);
        }
        return false;
    }

    public static boolean isValidSticker(String path) {
        // Same check as isValidFilter, but the model is loaded into the gesture recognizer
        // instance.
        if (fileExists(path)) {
            return HandGestureRecognizer.Holder.getInstance().loadModel(path);
        }
        return false;
    }

    public final boolean isFrontCamera() {
        // Reports encoder.isRecording(), and false when there is no encoder.
        return this.encoder != null && this.encoder.isRecording();
    }

    public final void setEffectListener(CameraSession.CameraPreviewListener listener) {
        synchronized (lock) {
            effectListener = listener;
            if (encoder != null) {
                this.encoder.setCallback(listener);
            }
        }
    }

    public final void setCameraSetListener(CameraSession.CameraPreviewListener listener) {
        // Same as setEffectListener.
        setEffectListener(listener);
    }

    /**
     * Stored for the next prepare and forwarded at once if the encoder exists, as prepare does.
     */
    public final void setFrameCallback(CameraListeners.MarkerListener9 callback) {
        synchronized (lock) {
            frameCallback = callback;
            if (encoder != null) {
                this.encoder.setFocusListener(callback);
            }
        }
    }

    public final CameraSize getPreviewFrame(int visualWidth, int visualHeight) {
        // The size is written to config even with no encoder; the next prepare overwrites it from
        // its params. The result is null when there is no encoder.
        this.config.visualWidth = visualWidth;
        this.config.visualHeight = visualHeight;
        return this.encoder != null ? this.encoder.getRenderInfo() : null;
    }

    public final boolean isStarted() {
        // Reports encoder.isReady(), and false when there is no encoder.
        return this.encoder != null ? this.encoder.isReady() : false;
    }

    public final boolean isFinished() {
        // Reports encoder.isLocked(), and false when there is no encoder.
        return this.encoder != null ? this.encoder.isLocked() : false;
    }

    /**
     * Locks this object, not lock. Nothing is stored, so a call made before prepare has no effect.
     */
    public final synchronized void setPaused(boolean paused) {
        if (this.encoder != null) {
            this.encoder.setReady(paused);
        }

    }

    @Override
    public final void onFrameSize(int width, int height) {

        // Does nothing until a holder reference is set; a holder that has already been collected
        // is only logged.
        if (this.surfaceHolderRef != null) {
            final SurfaceHolder holder = this.surfaceHolderRef.get();

            if (holder == null) {
                RenderLog.e("RecoderUtils", "UpdateSurfaceSize is failed because of the SurfaceHolder is null !!!");
            } else {
                // The size is recorded only while the holder is still alive.
                this.surfaceHeight = height;
                this.surfaceWidth = width;
                final int postedWidth = width;
                final int postedHeight = height;
                // The runnable applies the size captured when it is posted, so each post applies
                // its own matching width and height.
                this.handler.post(new Runnable() {
                    public final void run() {
                        // Runs on the main thread through handler, after onFrameSize has returned.
                        holder.setFixedSize(postedWidth, postedHeight);
                        int width = postedWidth;
                        int height = postedHeight;
                        RenderLog.i("RecoderUtils", "The recoder surface width = "
                                + width + " height = " + height);
                    }
                });
            }
        }

    }
}
