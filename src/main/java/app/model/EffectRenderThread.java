/*
 * Runs a dedicated render thread that owns an EGL window surface and calls a RenderCallback to
 * draw whenever a frame is requested. prepare starts the RenderLoop and blocks until it signals
 * that it is running. createEglSurface then builds the EGL context, sharing the context the
 * callback supplies, and calls onRendererReady. requestRender sets frameRequested under
 * mFrameSyncObject and wakes the loop, which calls onDrawFrame; that method makes the context
 * current, calls onDraw and keeps a running frame-rate estimate. stopThread flags the loop to
 * quit, and the loop then clears and releases the surface and calls onRendererDestroyed on its own
 * thread.
 */
package app.model;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public final class EffectRenderThread {

    /**
     * Implemented by the owner. createSharedEgl and isSharedContext are read during
     * createEglSurface, and onRendererReady is called from that method on the caller's thread.
     * onDraw runs on the render thread with a context current, and onRendererDestroyed runs on
     * that thread after the loop exits.
     */
    public interface RenderCallback {
        boolean isSharedContext();

        EglHelper createSharedEgl();

        void onDraw(EglHelper renderer, EffectRenderThread effectRenderThread);

        void onRendererDestroyed(EffectRenderThread effectRenderThread);

        void onRendererReady(EffectRenderThread effectRenderThread);
    }

    protected RenderCallback callback;
    /**
     * Assigned only after every EGL setup step succeeds, and nulled by the render thread on exit.
     * It is volatile so the loop sees an assignment made by createEglSurface on another thread.
     */
    protected volatile EglHelper eglHelper;
    protected long lastDrawMs;
    protected String name;
    /**
     * Window target passed to eglCreateWindowSurface; when it is null at setup, a SurfaceTexture
     * is created and stored here. The loop treats a null surface as not ready and skips drawing.
     */
    protected Object surface;
    protected RenderLoop renderThread;
    /**
     * Last stopped loop, kept so that the next prepare can join it before starting a new one.
     */
    private RenderLoop stoppedThread;
    /**
     * Set by the loop while holding renderLock; prepare reads it under the same lock, so the start
     * signal cannot slip between the check and the wait.
     */
    private boolean threadStarted;
    private boolean useSharedEgl;
    protected EglHelper sharedEglHelper;
    private final Object frameLock;
    final Object renderLock;
    protected final Object mFrameSyncObject;

    /**
     * Pending-frame flag shared by requestRender, stopThread and the loop.
     */
    protected volatile Boolean frameRequested;

    /**
     * Run once at the start of the next onDrawFrame, then cleared.
     */
    protected Runnable pendingRunnable;

    protected boolean running;
    protected int frameCount;

    private boolean initialized;
    private boolean drawing;

    protected boolean skipFrame;
    /**
     * While below 30, onDrawFrame marks frames that arrive sooner than 1000/(targetFps+5) ms after
     * the last counted frame as skipFrame.
     */
    protected int targetFps;
    private boolean hasDrawn;
    private boolean frameFailed;
    protected boolean released;
    /**
     * These timing fields hold System.nanoTime()/1000, so they count microseconds despite the Ns
     * suffix; totalTimeNs is an int sum over one cycle of at most 18 samples.
     */
    protected long lastFrameTimeNs;
    protected long frameTimeNs;
    protected long frameSamples;
    protected int frameIndex;
    protected int totalTimeNs;
    /**
     * Recomputed from the measured fps at the end of each sampling cycle; it stays at 30 until the
     * first cycle completes.
     */
    public int frameIntervalMs;

    public int frameDelay;
    protected int mode;
    Object extraLock;
    protected int fps;
    protected int width;
    protected int height;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }


    /**
     * Starts the render loop and blocks until it has started. A new RenderLoop is created only
     * when none exists. A previously stopped loop is joined first so it finishes its EGL teardown
     * before the new loop starts. The join is skipped when prepare runs on that stopped thread,
     * because joining itself would not return.
     */
    public final void prepare() {
        if (this.renderThread == null) {
            RenderLoop stopped = this.stoppedThread;
            if (stopped != null && stopped != Thread.currentThread()) {
                try {
                    stopped.join();
                } catch (InterruptedException e) {
                }
            }
            this.stoppedThread = null;
            this.renderThread = new RenderLoop("EffectPipRender");
        }
        // 10 is Thread.MAX_PRIORITY.
        this.renderThread.setPriority(10);
        this.renderThread.start();
        // threadStarted is checked under the same lock the loop sets it under. Either the loop has
        // already signalled and the wait is skipped, or the wait begins before the loop can
        // notify. An interrupt ends the wait silently.
        synchronized (this.renderLock) {
            try {
                if (this.threadStarted) {
                    this.renderLock.notifyAll();
                } else {
                    this.renderLock.wait();
                }
            } catch (InterruptedException e) {
            }
        }
    }


    /**
     * Builds this renderer's EGL context and window surface on the calling thread while holding
     * renderLock. Once eglHelper exists, the call only stores surface. A RuntimeException from
     * createSharedEgl escapes, because that call is outside the try. Later setup failures are
     * printed and leave eglHelper null, so the loop keeps frameRequested set and onDrawFrame draws
     * nothing.
     */
    public final void createEglSurface(Object surface) {
        synchronized (this.renderLock) {
            this.surface = surface;
            // The shared context is fetched only when neither helper exists yet, which is the
            // first successful call.
            if (this.callback != null && this.sharedEglHelper == null && this.eglHelper == null) {
                this.sharedEglHelper = this.callback.createSharedEgl();
            }
            if (this.eglHelper == null && this.sharedEglHelper != null) {
                if (this.surface == null) {
                    // No target given: render into a new external OES texture
                    int[] textures = new int[1];
                    GLES20.glGenTextures(1, textures, 0);
                    int i = textures[0];
                    GLES20.glBindTexture(36197, i);
                    GLES20.glTexParameterf(36197, 10241, 9729.0f);
                    GLES20.glTexParameterf(36197, 10240, 9729.0f);
                    GLES20.glTexParameteri(36197, 10242, 33071);
                    GLES20.glTexParameteri(36197, 10243, 33071);
                    this.surface = new SurfaceTexture(i);
                }
                try {
                    // Setup errors are printed, not rethrown. eglHelper is assigned only once setup
                    // completes, and onRendererReady is called only then.
                    EglHelper eglHelper = new EglHelper(this.callback.isSharedContext());
                    // The new context is created with this one as its share partner, so objects
                    // made in the shared context are usable here.
                    EGLContext sharedContext = this.sharedEglHelper.eglContext;
                    Object windowSurface = this.surface;
                    eglHelper.eglDisplay = EGL14.eglGetDisplay(0);
                    if (EGL14.EGL_NO_DISPLAY == eglHelper.eglDisplay) {
                        throw new RuntimeException("eglGetDisplay,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                    }
                    int[] version = new int[2];
                    if (!EGL14.eglInitialize(eglHelper.eglDisplay, version, 0, version, 1)) {
                        throw new RuntimeException("eglInitialize,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                    }
                    int[] numConfigs = new int[1];
                    EGLConfig[] configs = new EGLConfig[1];
                    // One of two fixed attribute lists is chosen by the sharedContext flag the
                    // callback reported; only the first matching config is used.
                    int[] configAttribs = eglHelper.sharedContext
                            ? new int[]{12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 16, 12326, 0, 12344}
                            : new int[]{12352, 4, 12324, 8, 12323, 8, 12322, 8, 12325, 0, 12326, 0, 12344};
                    EGL14.eglChooseConfig(eglHelper.eglDisplay, configAttribs, 0, configs, 0, 1, numConfigs, 0);
                    if (numConfigs[0] <= 0) {
                        throw new RuntimeException("eglChooseConfig,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                    }
                    eglHelper.eglConfig = configs[0];
                    int[] surfaceAttribs = new int[]{12344};
                    eglHelper.eglContext = EGL14.eglCreateContext(eglHelper.eglDisplay, eglHelper.eglConfig, sharedContext, new int[]{12440, 2, 12344}, 0);
                    if (EGL14.EGL_NO_CONTEXT == eglHelper.eglContext) {
                        throw new RuntimeException("eglCreateContext,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                    }
                    int[] values = new int[1];
                    EGL14.eglQueryContext(eglHelper.eglDisplay, eglHelper.eglContext, 12440, values, 0);
                    eglHelper.eglSurface = EGL14.eglCreateWindowSurface(eglHelper.eglDisplay, eglHelper.eglConfig, windowSurface, surfaceAttribs, 0);
                    if (eglHelper.eglSurface == null || EGL14.EGL_NO_SURFACE == eglHelper.eglSurface) {
                        throw new RuntimeException("eglCreateWindowSurface,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                    }
                    this.eglHelper = eglHelper;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (this.callback != null && this.eglHelper != null) {
                    this.callback.onRendererReady(this);
                }
            }
            // Wakes any thread waiting on renderLock, whether or not setup ran.
            this.renderLock.notifyAll();
        }
    }

    public final void setCallback(RenderCallback RenderCallback) {
        this.callback = RenderCallback;
    }


    /**
     * Called by the loop with mFrameSyncObject held. It runs pendingRunnable, updates the skip
     * flag, queries the surface size, and draws through the callback with this thread's context
     * current. It then unbinds the context. Every Throwable is caught, so one bad frame does not
     * end the loop.
     */
    protected final void onDrawFrame() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.pendingRunnable != null) {
                this.pendingRunnable.run();
                this.pendingRunnable = null;
            }
            // With the default targetFps of 20 the threshold is 1000/25 = 40 ms. A frame 30 ms
            // after the last counted one sets skipFrame; a frame 45 ms after it resets lastDrawMs
            // and increments frameCount. From targetFps 30 upward this check does not apply.
            if (currentTimeMillis - this.lastDrawMs < 1000 / (this.targetFps + 5) && this.targetFps < 30) {
                this.skipFrame = true;
            } else {
                this.lastDrawMs = System.currentTimeMillis();
                this.skipFrame = false;
                this.frameCount++;
            }
            // The own-surface path is taken unless useSharedEgl is set and a shared helper exists.
            // The shared path at the end draws through the shared helper and skips the timing
            // update.
            if (!this.useSharedEgl || this.sharedEglHelper == null) {
                if (this.eglHelper != null && this.surface != null) {
                    EglHelper eglHelper = this.eglHelper;
                    int[] heightValue = new int[1];
                    // Each query runs only when display, surface and context are all set;
                    // otherwise the array keeps its 0, so width and height become 0.
                    if (!(eglHelper.eglDisplay == null || eglHelper.eglSurface == null || eglHelper.eglContext == null)) {
                        EGL14.eglQuerySurface(eglHelper.eglDisplay, eglHelper.eglSurface, 12374, heightValue, 0);
                    }
                    EglHelper eglHelper2 = this.eglHelper;
                    int[] widthValue = new int[1];
                    if (!(eglHelper2.eglDisplay == null || eglHelper2.eglSurface == null || eglHelper2.eglContext == null)) {
                        EGL14.eglQuerySurface(eglHelper2.eglDisplay, eglHelper2.eglSurface, 12375, widthValue, 0);
                    }
                    this.width = widthValue[0];
                    this.height = heightValue[0];
                    if (this.callback != null) {
                        this.eglHelper.makeCurrent();
                        this.callback.onDraw(this.eglHelper, this);
                        if (!this.hasDrawn) {
                            this.hasDrawn = true;
                        }
                        try {
                            // Unbind failures are ignored, so the timing update below still runs.
                            this.eglHelper.unmakeCurrent();
                        } catch (Exception e) {
                        }
                    }
                }
                // Measure the average frame time over about 20 frames
                this.frameIndex++;
                this.frameTimeNs = System.nanoTime() / 1000;
                // The first three frames of each cycle add no sample, because after a reset
                // lastFrameTimeNs is 0 and the first delta would be the whole clock value. Frames
                // 4 through 21 give 18 samples.
                if (this.frameIndex > 3) {
                    this.totalTimeNs += (int) (this.frameTimeNs - this.lastFrameTimeNs);
                    this.frameSamples++;
                }
                if (this.frameIndex > 20) {
                    // Example: 18 samples totalling 600000 µs average 33333. fps = 1000000/33333 +
                    // 1 = 31, and frameIntervalMs = 1000/31 = 32.
                    long averageFrameTime = this.totalTimeNs / this.frameSamples;
                    if (averageFrameTime > 0) {
                        this.fps = (int) ((1000000 / averageFrameTime) + 1);
                    }
                    if (this.fps > 0) {
                        this.frameIntervalMs = 1000 / this.fps;
                    }
                    this.frameSamples = 0;
                    this.lastFrameTimeNs = 0;
                    this.frameTimeNs = 0;
                    this.totalTimeNs = 0;
                    this.frameIndex = 0;
                }
                this.lastFrameTimeNs = this.frameTimeNs;
                this.frameFailed = false;
                return;
            }
            EglHelper sharedEglHelper = this.sharedEglHelper;
            sharedEglHelper.makeCurrent();
            this.callback.onDraw(sharedEglHelper, this);
            sharedEglHelper.unmakeCurrent();
            this.frameFailed = false;
        } catch (Throwable e) {
            // Requests another frame so a failed one is retried once; a second failure in a row
            // waits for the next request.
            if (!this.frameFailed) {
                requestRender();
            }
            this.frameFailed = true;
            e.printStackTrace();
        }
    }

    /**
     * Does nothing once released or while a frame is already pending. The unlocked pre-check
     * avoids taking the lock on repeated requests. Setting the flag and notifying under
     * mFrameSyncObject wakes a loop parked in wait(100). It is also called from onDrawFrame's
     * catch while the loop holds that monitor, which Java allows because monitors are reentrant.
     */
    public final void requestRender() {
        if (!this.released && !this.frameRequested.booleanValue()) {
            synchronized (this.mFrameSyncObject) {
                this.frameRequested = Boolean.valueOf(true);
                this.mFrameSyncObject.notifyAll();
            }
        }
    }

    /**
     * Asks the loop to end and returns at once without joining. The loop finishes its current
     * iteration, then clears the surface, releases EGL and calls onRendererDestroyed on its own
     * thread. The stopped loop is kept in stoppedThread so that prepare can join it.
     */
    public final void stopThread() {
        if (this.renderThread != null) {
            this.frameRequested = Boolean.valueOf(false);
            this.initialized = false;
            this.running = false;
            RenderLoop renderLoop = this.renderThread;
            this.stoppedThread = renderLoop;
            renderLoop.quitRequested = true;
            // The interrupt wakes the loop from wait(100); its catch prints the exception, and the
            // loop condition then sees quitRequested.
            renderLoop.interrupt();
            this.renderThread = null;
        }
    }


    /**
     * Render thread body. It signals startup under renderLock, then repeatedly waits up to 100 ms
     * on mFrameSyncObject for a request and draws, until quitRequested is set or the thread is
     * interrupted. Teardown then runs on this same thread, where each frame made the context
     * current.
     */
    protected final class RenderLoop extends Thread {
        protected final int TIMEOUT_MS;
        public boolean quitRequested;

        RenderLoop(String name) {
            super(name);
            this.TIMEOUT_MS = 100;
            this.quitRequested = false;
        }

        @Override
        public final void run() {
            synchronized (EffectRenderThread.this.renderLock) {
                EffectRenderThread.this.threadStarted = true;
                EffectRenderThread.this.renderLock.notifyAll();
            }

            do {
                synchronized (EffectRenderThread.this.mFrameSyncObject) {
                    // The loop waits only when nothing is pending, so a request made between
                    // iterations is drawn without delay. The 100 ms bound lets the loop recheck
                    // quitRequested.
                    if (!EffectRenderThread.this.frameRequested.booleanValue()) {
                        try {
                            EffectRenderThread.this.mFrameSyncObject.wait(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (EffectRenderThread.this.frameRequested.booleanValue()) {
                        // Until both surface and eglHelper exist, the flag stays set. The loop
                        // therefore skips the wait and calls onDrawFrame on every iteration until
                        // setup finishes.
                        if (EffectRenderThread.this.surface == null || EffectRenderThread.this.eglHelper == null) {
                            EffectRenderThread.this.frameRequested = Boolean.valueOf(true);
                        } else {
                            EffectRenderThread.this.frameRequested = Boolean.valueOf(false);
                        }
                        EffectRenderThread.this.onDrawFrame();
                    }
                }
            } while (!this.quitRequested && !this.isInterrupted());
            // Clear the surface before the EGL objects are released
            try {
                if (EffectRenderThread.this.eglHelper != null && EffectRenderThread.this.surface != null) {
                    EffectRenderThread.this.eglHelper.makeCurrent();
                    GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
                    GLES20.glClear(16384);
                    EffectRenderThread.this.eglHelper.unmakeCurrent();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // eglHelper is nulled so that a later createEglSurface builds a fresh one.
            if (EffectRenderThread.this.eglHelper != null) {
                EffectRenderThread.this.eglHelper.release();
                EffectRenderThread.this.eglHelper = null;
            }

            // The callback is nulled after onRendererDestroyed, so a renderer restarted with
            // prepare needs setCallback again before createEglSurface can obtain a shared context.
            if (EffectRenderThread.this.callback != null) {
                EffectRenderThread.this.callback.onRendererDestroyed(EffectRenderThread.this);
                EffectRenderThread.this.callback = null;
            }

        }
    }

    /**
     * targetFps starts at 20 and frameIntervalMs at 30 until the first measurement cycle
     * completes. frameRequested starts false, so the loop waits for the first requestRender.
     */
    public EffectRenderThread() {
        this.eglHelper = null;
        this.threadStarted = false;
        this.sharedEglHelper = null;
        this.frameLock = new Object();
        this.renderLock = new Object();
        this.mFrameSyncObject = new Object();
        this.frameRequested = Boolean.valueOf(false);
        this.running = false;
        this.frameCount = 0;
        this.initialized = false;
        this.drawing = false;
        this.skipFrame = false;
        this.targetFps = 20;
        this.hasDrawn = false;
        this.released = false;
        this.frameSamples = 0;
        this.frameIndex = 0;
        this.totalTimeNs = 0;
        this.frameIntervalMs = 30;
        this.frameDelay = 0;
        this.mode = 0;
        this.extraLock = new Object();
    }

}
