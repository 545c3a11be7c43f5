/*
 * Wraps native AR scene calls and individual scene elements for Java callers. Static methods act
 * on the whole scene, create and delete elements, or change engine-wide settings. Each instance
 * holds a native handle in nativePtr and forwards every per-element call with that handle. Scene
 * setup, creation and deletion return early with null or nothing unless the engine reports that it
 * is running. Several methods check array lengths before calling into native code, so null or
 * short arrays never reach it.
 */
package com.dorviria.xeengine.xnative;

import com.dorviria.xeengine.XE3DEngine;

public final class XEArElement {
    private native static String nativeInitScene(boolean reset);
    private native static void natvieDestroyScene();
    private native static void nativeSetCameraDir(float[] camera);
    private native static long nativeCreateModelElement(String sourceRealPath);
    private native static float[] nativeGetMatrix(float[] trans, float[] up, float scale, float[] startFusion);
    private native void nativeAddAnimation(long nativePtr, String animationName, boolean loop);
    private native static void nativeRemoveAnimWrapper(long nativePtr, String animationName);
    private native static void nativeRemoveAnimWrapperForAddIndex(long nativePtr, int addIndex);
    private native static void nativeRemoveAllAnimWrapper(long nativePtr);
    private native void nativePlayAnimation(long nativePtr, int index);
    private native static long nativeCreateParticleElement(String emitter);
    private native void nativeSetHidden(long nativePtr, boolean hidden);
    private native boolean nativeIsHidden(long nativePtr);
    private native void nativePlay(long nativePtr);
    private native void nativeSetElementMatrix(long nativePtr, float[] matrix);

    private native float[] nativeFitToScreenRectangles(long nativePtr, float[] frameSize, float[] glSize, float[] rotate);
    private native void nativeSetScreenLocation(long nativePtr, float[] pos);
    private native void nativeSetElementLocation(long nativePtr, float[] pos);
    private native float[] nativeGetElementLocation(long nativePtr);
    private native void nativeSetElementScale(long nativePtr, float[] scale);
    private native void nativeAutoSizeFit(long nativePtr);
    private native void nativeAutoSizeFitWithScale(long nativePtr, float scale);

    private static native void nativeRotateX(long nativePtr, float angle);
    private static native void nativeRotateY(long nativePtr, float angle);
    private static native void nativeRotateZ(long nativePtr, float angle);
    private static native void nativeSetOutLine(long nativePtr, float size, float[] color);
    /**
     * Native handle of the element. The factory methods only wrap values greater than zero, and
     * every instance method passes it unchanged to native code.
     */
    protected long nativePtr;
    public XEArElement(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    /**
     * Returns null without touching native code while the engine is stopped; otherwise it returns
     * the string that the native scene setup produces.
     */
    public static String initScene(boolean reset) {
        if (!XE3DEngine.getInstance().isRunning()) {
            return null;
        }
        return nativeInitScene(reset);
    }

    public static void detroy() {
        if (!XE3DEngine.getInstance().isRunning()) {
            return;
        }
        natvieDestroyScene();
    }

    /**
     * Null arrays and arrays shorter than three values are ignored, so the native side always
     * receives at least three components.
     */
    public static void setCameraDir(float[] camera){
        if(camera == null || camera.length < 3){
            return;
        }
        nativeSetCameraDir(camera);
    }

    /**
     * Returns null when the engine is stopped or the native call yields a handle of zero or below.
     * For example, a returned handle of 0 gives null rather than a wrapper.
     */
    public static XEArElement createModelElement(String emitter) {
        if (!XE3DEngine.getInstance().isRunning()) {
            return null;
        }
        long element =  nativeCreateModelElement(emitter);
        return element > 0 ? new XEArElement(element) : null;
    }
    /**
     * All three vectors must hold at least three values. If any of them is null or shorter, null
     * is returned and native code is not called.
     */
    public static float[] getMatrix(float[] trans, float[] up, float scale, float[] startFusion) {
        if(trans == null || trans.length < 3 || up == null || up.length < 3
                || startFusion == null || startFusion.length < 3) {
            return null;
        }
        return nativeGetMatrix(trans,up,scale,startFusion);
    }
    public final void addAnimation(String animationName, boolean loop) {
        nativeAddAnimation(nativePtr, animationName, loop);
    }

    public final void removeAnimWrapper(String animationName) {
        nativeRemoveAnimWrapper(nativePtr, animationName);
    }

    public final void removeAnimWrapperForAddIndex(int addIndex) {
        nativeRemoveAnimWrapperForAddIndex(nativePtr, addIndex);
    }

    public final void removeAllAnimWrapper() {
        nativeRemoveAllAnimWrapper(nativePtr);
    }

    public final void playAnimation(int index) {
        nativePlayAnimation(nativePtr, index);
    }

    public final void autoSizeFit() {
        nativeAutoSizeFit(nativePtr);
    }

    public final void autoSizeFitWithScale(float scale) {
        nativeAutoSizeFitWithScale(nativePtr, scale);
    }

    /**
     * Requires at least two values each for frameSize and glSize and three for rotate, and returns
     * null otherwise. The result array comes straight from native code.
     */
    public final float[] fitToScreenRectangles(float[] frameSize, float[] glSize, float[] rotate) {
        if(frameSize == null || frameSize.length < 2 || glSize == null || glSize.length < 2
                || rotate == null || rotate.length < 3) {
            return null;
        }
        return nativeFitToScreenRectangles(nativePtr, frameSize, glSize, rotate);
    }

    public static XEArElement  createParticleElement(String emitter) {
        if (!XE3DEngine.getInstance().isRunning()) {
            return null;
        }
        long element = nativeCreateParticleElement(emitter);
        return element > 0 ? new XEArElement(element) : null;
    }

    public final void play() {
        nativePlay(nativePtr);
    }

    /**
     * The argument is forwarded unchanged as the native hidden flag.
     */
    public final void setHidden(boolean visible) {
        nativeSetHidden(nativePtr, visible);
    }

    public final boolean isHidden() {
        return nativeIsHidden(nativePtr);
    }

    public final void setElementLoc(float[] pos) {
        nativeSetElementLocation(nativePtr,pos);
    }

    public final float[] getElementLoc() {
        return nativeGetElementLocation(nativePtr);
    }

    /**
     * Only arrays of sixteen or more values, enough for a 4x4 matrix, are passed on. Null or
     * shorter arrays are silently ignored.
     */
    public final void setElementMatrix(float[] matrix) {
        if(matrix == null || matrix.length < 16) {
            return;
        }
        nativeSetElementMatrix(nativePtr, matrix);
    }

    public final void setElementScale(float[] scale) {
        nativeSetElementScale(nativePtr, scale);
    }

    /**
     * Needs at least two values; a null or shorter array leaves the element where it is.
     */
    public final void setScreenLocation(float[] loc) {
        if (loc == null || loc.length < 2) {
            return;
        }
        nativeSetScreenLocation(nativePtr, loc);
    }

    public final void roatteX(float angle) {
        nativeRotateX(nativePtr, angle);
    }

    public final void roatteY(float angle) {
        nativeRotateY(nativePtr, angle);
    }

    public final void roatteZ(float angle) {
        nativeRotateZ(nativePtr, angle);
    }

    public final void setOutLine(float size, float[] color) {
        nativeSetOutLine(nativePtr, size, color);
    }
    private native String nativeGetElementName(long nativePtr);

    public final String getElementName() {
        return nativeGetElementName(nativePtr);
    }

    private static native void nativeDeleteElement(long nativeElement);

    /**
     * Skips the native delete when the engine is stopped, when the wrapper is null, or when its
     * handle is zero or negative.
     */
    public static void deleteElement(XEArElement xeArElement) {
        if (!XE3DEngine.getInstance().isRunning()) {
            return;
        }
        if (xeArElement == null || xeArElement.nativePtr <= 0L) {
            return;
        }
        nativeDeleteElement(xeArElement.nativePtr);
    }

    /**
     * 抗锯齿
     */
    private static native void nativeSetFXAAEnabled(boolean enable);
    /**
     * Toggles supersampling in the native renderer, next to the FXAA switch above. Neither setter
     * checks whether the engine is running.
     */
    private static native void nativeSetSSAAEnabled(boolean enable);

    public static void setFXAAEnabled(boolean enable) {
        nativeSetFXAAEnabled(enable);
    }

    public static void setSSAAEnabled(boolean enable) {
        nativeSetSSAAEnabled(enable);
    }
}
