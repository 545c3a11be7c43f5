/*
 * Renders camera frames on a GL thread that shares the EGL context handed to create(). It uses a
 * YUV filter renderer and, when AR is enabled, also an AR camera-frame renderer. Callers on other
 * threads send work in as messages (capture, gate, listener, forwarded messages), and
 * handleMessage applies that work on the render thread. The AR session and display rotation are
 * stored under sessionLock. updateSession copies them into the camera renderer's session renderer,
 * taking sessionLock inside rendererLock.
 */
package app.model;

import android.opengl.EGLContext;
import android.os.Message;

import com.google.ar.core.Session;

public final class ArRenderThread extends GLRenderThread {
    /**
     * Static, so every instance reads the context most recently stored by create(), and release()
     * clears it for all of them.
     */
    private static EGLContext sharedEglContext;
    public CameraListeners.CaptureListener captureListener;
    CameraFrameRenderer cameraRenderer;
    /**
     * Written by setSession and read by updateSession, both while holding sessionLock.
     */
    private Session session = null;
    // session lock
    private Object sessionLock = new Object();
    // renderer lock
    private Object rendererLock = new Object();
    // session rotation
    private int displayRotation = 0;
    public YuvFilterRenderer yuvRenderer;
    /**
     * Private message codes that the switch in handleMessage handles after the superclass has
     * already seen the same message.
     */
    private final int msgForward = 0x10;
    private final int msgCapture = 0x11;
    private final int msgSetGate = 0x12;
    public RenderCallbacks.MessageCallback renderCallback = null;
    private final int msgSetListener = 0x13;
    public PhotoSnapshotRenderer snapshotRenderer = null;
    public GatedRenderer gatedRenderer = null;
    public RenderCallbacks.RenderGate renderGate = null;

    public ArRenderThread(String name) {
        super(name);
    }

    /**
     * Stores the context before constructing, so it is already in place when onInit later builds
     * the EGL core from it.
     */
    public static ArRenderThread create(String label, EGLContext context) {
        sharedEglContext = context;
        return new ArRenderThread(label);
    }

    @Override
    public final void onInit() {
        // Builds the EGL core only once, so a repeated init keeps the existing core.
        if (eglCore == null) {
            eglCore = new EglCore();
            eglCore.setSharedContext(sharedEglContext);
            eglCore.initialize();
        }
    }

    public final boolean isYuvReady() {
        return yuvRenderer != null && yuvRenderer.isReady();
    }

    @Override
    public final void setSession(Session session, int rotation) {
        synchronized (sessionLock) {
            this.session = session;
            displayRotation = rotation;
        }
        super.setSession(session, rotation);
    }

    /**
     * Packs the arguments into an Object[] in the fixed order path, rotation, x, y, w, h, which
     * the capture case unpacks by index.
     */
    public final void capture(String path, int rotation, int x, int y, int w, int h) {
        postMessage(msgCapture, new Object[]{path, rotation, x, y, w, h});
    }

    /**
     * The field is set at once on the caller's thread. The message jumps the queue, so the gate
     * reaches gatedRenderer before work that is already queued. A null gate clears the field here,
     * but the handler ignores a null payload.
     */
    public final void setRenderGate(RenderCallbacks.RenderGate gate) {
        this.renderGate = gate;
        postMessageFirst(msgSetGate, renderGate);
    }

    /**
     * Same pattern as setRenderGate: the listener reaches the snapshot renderer's capture request
     * on the render thread, ahead of queued messages.
     */
    public final void setCaptureListener(CameraListeners.CaptureListener listener) {
        this.captureListener = listener;
        postMessageFirst(msgSetListener, captureListener);
    }

    @Override
    public final void setMirrored(boolean mirrored) {
        if (yuvRenderer != null) {
            yuvRenderer.mirrored = mirrored;
            yuvRenderer.applyOrientation();
        }
    }

    @Override
    public final void setRotation(int rotation) {
        if (yuvRenderer != null) {
            yuvRenderer.rotation = rotation;
            yuvRenderer.applyOrientation();
        }
    }

    @Override
    public final void createRenderers() {
        if (yuvRenderer == null) {
            activeRenderer = yuvRenderer = new YuvFilterRenderer();
        }
        if (arEnabled) {
            if (cameraRenderer == null) {
                activeRenderer = cameraRenderer = new CameraFrameRenderer();
            }
        }
    }

    @Override
    public final void updateSession() {
        synchronized (rendererLock) {
            if (cameraRenderer != null) {
                if (cameraRenderer.sessionRenderer != null) {
                    SessionRenderer sessionRenderer = cameraRenderer.sessionRenderer;
                    int width = cameraRenderer.frameSize.mWidth;
                    int height = cameraRenderer.frameSize.mHeight;
                    synchronized (sessionLock) {
                        sessionRenderer.session = session;
                        sessionRenderer.width = width;
                        sessionRenderer.height = height;
                        sessionRenderer.rotation = displayRotation;
                    }
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case msgForward:
                // The payload is itself a Message, handed unchanged to renderCallback.
                Message msg = (Message) message.obj;
                if (renderCallback != null) {
                    renderCallback.onMessage(msg);
                }
                break;
            case msgCapture:
                if (message == null || message.obj == null) {
                    return;
                }
                Object[] arguments = (Object[]) message.obj;
                String outputPath = (String) arguments[0];
                int rotation = (int) arguments[1];
                int x = (int) arguments[2];
                int y = (int) arguments[3];
                int w = (int) arguments[4];
                int h = (int) arguments[5];
                if (snapshotRenderer != null) {
                    //开始截屏
                    PhotoSnapshotRenderer renderer = snapshotRenderer;
                    // A capture is armed only when the renderer has a capture request, a positive
                    // size and a non-empty path; otherwise the request is dropped without notice.
                    if (renderer.captureRequest != null && renderer.getWidth() > 0 && renderer.getHeight() > 0
                            && outputPath != null && outputPath.length() > 0) {
                        renderer.outputPath = outputPath;
                        renderer.rotation = rotation;
                        // The crop origin is clamped into the range 0 to the renderer size.
                        renderer.cropX = Math.min(Math.max(x, 0), renderer.getWidth());
                        renderer.cropY = Math.min(Math.max(y, 0), renderer.getHeight());
                        int clampedWidth = Math.min(Math.max(w, 0), renderer.getWidth());
                        int clampedHeight = Math.min(Math.max(h, 0), renderer.getHeight());
                        // A width of zero, or one that runs past the right edge, becomes the rest
                        // of the row from cropX. With width 1080: x=500, w=800 gives cropX 500,
                        // and since 800+500 > 1080, cropWidth is 580. Here w=0 also gives 580.
                        // x=-10, w=2000 gives cropX 0, a clamped width of 1080 and cropWidth 1080.
                        renderer.cropWidth = clampedWidth + renderer.cropX > renderer.getWidth() || clampedWidth == 0
                                ? renderer.getWidth() - renderer.cropX : clampedWidth;
                        renderer.cropHeight = clampedHeight + renderer.cropY > renderer.getHeight() || clampedHeight == 0
                                ? renderer.getHeight() - renderer.cropY : clampedHeight;
                        // The pending flag is set last, after every crop field has been filled in.
                        renderer.captureRequest.pending = true;
                    }
                }
                break;
            case msgSetGate:
                // Stores the gate again on the render thread and hands it to gatedRenderer if that
                // exists; otherwise the gate only waits in the field.
                if (message.obj != null) {
                    renderGate = (RenderCallbacks.RenderGate) message.obj;
                    if (gatedRenderer != null) {
                        gatedRenderer.frameGate = renderGate;
                    }
                }
                break;
            case msgSetListener:
                if (message.obj != null) {
                    captureListener = (CameraListeners.CaptureListener) message.obj;
                    if (snapshotRenderer != null) {
                        if (snapshotRenderer.captureRequest != null) {
                            snapshotRenderer.captureRequest.listener = captureListener;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void release() {
        // Superclass cleanup runs first. Then the callbacks and renderers are dropped, and the
        // shared static EGL context is cleared for all instances.
        super.release();
        renderCallback = null;
        gatedRenderer = null;
        snapshotRenderer = null;
        renderGate = null;
        captureListener = null;
        sharedEglContext = null;
    }
}
