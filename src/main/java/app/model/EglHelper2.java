/*
 * Manages one EGL display, context and surface: it binds them to the calling thread, tears them
 * down, and picks a frame-buffer config from a candidate list. The EGL10 object is a static field
 * that every instance shares. Each constructor replaces it, and a successful destroy on any
 * instance sets it to null, after which makeCurrent returns false on every instance. The handles
 * start at the EGL no-object values and are public, so callers must set them before makeCurrent or
 * destroy can do anything.
 */
package app.model;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class EglHelper2 {
    private final String TAG = "mediaRender";
    public static EGL10 mEGL;
    public EGLDisplay mEGLDisplay = EGL10.EGL_NO_DISPLAY;
    public EGLContext mEGLContext = EGL10.EGL_NO_CONTEXT;
    public EGLSurface mEGLSurface = EGL10.EGL_NO_SURFACE;
    /**
     * Single-slot output buffer that every eglGetConfigAttrib query in chooseConfig reuses; each
     * query overwrites it, so the value is copied to a local at once.
     */
    private int[] scratchArray = new int[1];
    public int[] mSurfaceAttribs = new int[]{12375, 192, 12374, 320, 12344};
    public int[] mPbAttribListbAttribList = new int[]{12324, 8, 12323, 8, 12322, 8, 12339, 1, 12352, 4, 12344};
    public int[] mAttribList = {12322, 8, 12323, 8, 12324, 8, 12325, 0, 12326, 0, 12339, 4, 12352, 4, 12344};
    public int[] mScreenWidth = new int[1];
    public int[] mScreenHight = new int[1];
    public EGLConfig[] mConfigs = null;
    public int[] mNumConfigs = null;
    public int[] attrib_list = new int[]{12440, 2, 12344};

    public EglHelper2() {
        mEGL = (EGL10) EGLContext.getEGL();
    }

    public final boolean makeCurrent() {
        // Binds the one surface for both drawing and reading, and returns false without calling
        // EGL when the shared EGL10 is null.
        return mEGL != null && mEGL.eglMakeCurrent(mEGLDisplay, mEGLSurface, mEGLSurface, mEGLContext);
    }

    // Returns the first config with non-negative depth/stencil sizes and 8-bit RGBA channels.
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
        EGLConfig[] candidates = configs;
        int count = configs.length;

        // Candidates are checked in array order and the first match wins; an empty array yields
        // null, and a null array throws on length.
        for (int index = 0; index < count; ++index) {
            EGLConfig config = candidates[index];
            int depthOrRed;
            if (egl.eglGetConfigAttrib(display, config, 12325, this.scratchArray)) {
                depthOrRed = this.scratchArray[0];
            } else {
                // A failed query counts as 0, which passes the non-negative test below but fails
                // the later test that requires exactly 8.
                depthOrRed = 0;
            }

            int stencilOrGreen;
            if (egl.eglGetConfigAttrib(display, config, 12326, this.scratchArray)) {
                stencilOrGreen = this.scratchArray[0];
            } else {
                stencilOrGreen = 0;
            }

            if (depthOrRed >= 0 && stencilOrGreen >= 0) {
                if (egl.eglGetConfigAttrib(display, config, 12324, this.scratchArray)) {
                    depthOrRed = this.scratchArray[0];
                } else {
                    depthOrRed = 0;
                }

                if (egl.eglGetConfigAttrib(display, config, 12323, this.scratchArray)) {
                    stencilOrGreen = this.scratchArray[0];
                } else {
                    stencilOrGreen = 0;
                }

                int blue;
                if (egl.eglGetConfigAttrib(display, config, 12322, this.scratchArray)) {
                    blue = this.scratchArray[0];
                } else {
                    blue = 0;
                }

                int alpha;
                if (egl.eglGetConfigAttrib(display, config, 12321, this.scratchArray)) {
                    alpha = this.scratchArray[0];
                } else {
                    alpha = 0;
                }

                // All four later attributes must equal 8 exactly; a 10 in any one of them skips
                // the config.
                if (depthOrRed == 8 && stencilOrGreen == 8 && blue == 8 && alpha == 8) {
                    return config;
                }
            }
        }

        return null;
    }

    public final void destroy() {
        // Runs only when all three handles are set; if any is still the no-object value, nothing
        // is released and the shared EGL10 is kept.
        if (mEGL != null && this.mEGLDisplay != EGL10.EGL_NO_DISPLAY && this.mEGLContext != EGL10.EGL_NO_CONTEXT && this.mEGLSurface != EGL10.EGL_NO_SURFACE) {
            mEGL.eglDestroySurface(this.mEGLDisplay, this.mEGLSurface);
            // The context is unbound from the thread, only if it is the current one, before it is
            // destroyed.
            if (mEGL.eglGetCurrentContext().equals(this.mEGLContext)) {
                mEGL.eglMakeCurrent(this.mEGLDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            }

            mEGL.eglDestroyContext(this.mEGLDisplay, this.mEGLContext);
            mEGL.eglTerminate(this.mEGLDisplay);
            // Resetting the handles and nulling the shared EGL10 turns a second destroy call into
            // a no-op.
            this.mEGLDisplay = EGL10.EGL_NO_DISPLAY;
            this.mEGLContext = EGL10.EGL_NO_CONTEXT;
            this.mEGLSurface = EGL10.EGL_NO_SURFACE;
            mEGL = null;
        }

    }
}
