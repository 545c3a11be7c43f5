/*
 * Holds one set of EGL14 handles (display, surface, context, config) and offers two operations on
 * them: binding them to the calling thread and tearing them down. This class never creates the
 * handles; they arrive through the public fields. Both release and makeCurrent check the handles
 * against the EGL_NO_* sentinels before use. After release resets the fields to those sentinels,
 * makeCurrent returns false until new handles are assigned.
 */
package app.model;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLUtils;
import android.os.Build;

public final class EglWrapper {

    public static EGL14 egl14;
    public EGLDisplay eglDisplay;
    public EGLSurface eglSurface;
    public EGLContext eglContext;
    public EGLConfig eglConfig;
    public boolean enabled = true;
    public int glVersion = 3;
    private final String tag = "EGLWrapper14";
    public EglWrapper() {
    }

    public EglWrapper(boolean enabled) {
        this.enabled = enabled;
    }



    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final synchronized void release() {
        if (eglDisplay != EGL14.EGL_NO_DISPLAY
                && eglSurface != EGL14.EGL_NO_SURFACE
                && eglContext != EGL14.EGL_NO_CONTEXT) {

            // The window surface serves as both draw and read surface, as in makeCurrent.
            EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
            EGL14.eglDestroySurface(eglDisplay, eglSurface);

            // Unbinding the thread from surface and context comes before destroying the context
            // and terminating the display.
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(eglDisplay, eglContext);
            EGL14.eglTerminate(eglDisplay);

            // Resetting to the sentinels makes a repeated release a no-op and makes makeCurrent
            // return false.
            eglSurface = EGL14.EGL_NO_SURFACE;
            eglDisplay = EGL14.EGL_NO_DISPLAY;
            eglContext = EGL14.EGL_NO_CONTEXT;
            eglConfig  = null;
        }
    }


    /**
     * Returns false when any handle is null or an EGL_NO_* value. A failed eglMakeCurrent throws with the EGL error
     * string instead of returning false.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final boolean makeCurrent() {
        if (null != eglDisplay && null != eglSurface && null != eglContext
                && eglDisplay != EGL14.EGL_NO_DISPLAY
                && eglSurface != EGL14.EGL_NO_SURFACE
                && eglContext != EGL14.EGL_NO_CONTEXT) {
            if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
                throw new RuntimeException("eglMakeCurrent,failed:" + GLUtils.getEGLErrorString(EGL14.eglGetError()));
            }
            return true;
        } else {
            return false;
        }
    }
}
