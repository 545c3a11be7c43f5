package app.model;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * One EGL display, config, context and surface, which the render thread fills in as it sets them
 * up. sharedContext asks for the config that can share its context with other renderers.
 */
public final class EglHelper {
    final boolean sharedContext;
    EGLDisplay eglDisplay;
    EGLConfig eglConfig;
    EGLContext eglContext;
    EGLSurface eglSurface;

    public EglHelper(boolean sharedContext) {
        this.sharedContext = sharedContext;
    }

    /** Binds the context and surface to the calling thread. */
    public final void makeCurrent() {
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw new RuntimeException("eglMakeCurrent,failed:" + EGL14.eglGetError());
        }
    }

    /** Leaves the calling thread with no context bound. */
    public final void unmakeCurrent() {
        if (!EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
            throw new RuntimeException("eglMakeCurrent,failed:" + EGL14.eglGetError());
        }
    }

    /** Destroys the surface and context; the helper is empty afterwards. */
    public final void release() {
        if (eglDisplay != null && eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (eglSurface != null && eglSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(eglDisplay, eglSurface);
            }
            if (eglContext != null && eglContext != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(eglDisplay, eglContext);
            }
            // The display stays initialized: other helpers' contexts may still live on it.
            EGL14.eglReleaseThread();
        }
        eglDisplay = null;
        eglConfig = null;
        eglContext = null;
        eglSurface = null;
    }
}
