/*
 * Bridges Android touch input and window queries to a native engine window. handleTouchEvent turns
 * a MotionEvent into parallel id, x and y arrays, scales them from view pixels to the native
 * window size, then queues a begin, move or end call through XE3DEngine's queueEvent. The size
 * getters and the public handleTouches* forwarders call native code directly on the caller's
 * thread, with no scaling or queuing.
 */
package com.dorviria.xeengine.xnative;

import android.view.MotionEvent;
import android.view.View;

import com.dorviria.xeengine.XE3DEngine;

public final class XEWindow {
    /**
     * 本地接口调用引擎入口
     */
    public final void handleTouchEvent(MotionEvent event, View view) {

        final XE3DEngine engine = XE3DEngine.getInstance();
        // getActionMasked strips the pointer-index bits, so secondary-finger events match
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        final int action = event.getActionMasked();
        final float[] touchPointXs;
        final float[] touchPointYs;
        final int[] touchPointIds;
        final int touchCount;

        // A secondary finger going down or up is reported on its own. For example, with two
        // fingers down and the second one lifting, only that finger's id and position are sent.
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            touchCount = 1;
        } else {
            touchCount = event.getPointerCount();
        }
        // Fresh arrays are built for every event because the queued Runnable reads them later.
        // Shared buffers would let a later touch overwrite one that has not yet been delivered.
        touchPointIds = new int[touchCount];
        touchPointXs = new float[touchCount];
        touchPointYs = new float[touchCount];

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                convertAllTouchPointToArray(view, event, touchCount, touchPointIds, touchPointXs, touchPointYs);
                engine.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nativeHandleTouchesBegin(touchCount, touchPointIds, touchPointXs, touchPointYs);
                    }
                });
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                convertOneTouchPointToArray(view, event, touchPointIds, touchPointXs, touchPointYs);
                engine.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nativeHandleTouchesBegin(touchCount, touchPointIds, touchPointXs, touchPointYs);
                    }
                });
                break;
            case MotionEvent.ACTION_MOVE:
                convertAllTouchPointToArray(view, event, touchCount, touchPointIds, touchPointXs, touchPointYs);
                engine.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nativeHandleTouchesMove(touchCount, touchPointIds, touchPointXs, touchPointYs);
                    }
                });
                break;
            case MotionEvent.ACTION_UP:
                convertAllTouchPointToArray(view, event, touchCount, touchPointIds, touchPointXs, touchPointYs);
                engine.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nativeHandleTouchesEnd(touchCount, touchPointIds, touchPointXs, touchPointYs);
                    }
                });
                break;
            case MotionEvent.ACTION_POINTER_UP:
                convertOneTouchPointToArray(view, event, touchPointIds, touchPointXs, touchPointYs);
                engine.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nativeHandleTouchesEnd(touchCount, touchPointIds, touchPointXs, touchPointYs);
                    }
                });
                break;
            case MotionEvent.ACTION_CANCEL:
                convertAllTouchPointToArray(view, event, touchCount, touchPointIds, touchPointXs, touchPointYs);
                engine.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nativeHandleTouchesEnd(touchCount, touchPointIds, touchPointXs, touchPointYs);
                    }
                });
                break;
            // Any other action, such as hover or outside events, queues nothing.
            default:
                break;
        }

    }

    /**
     * Fills slot 0 from the pointer at getActionIndex, which is the finger that changed, and
     * scales it the same way convertAllTouchPointToArray does.
     */
    private void convertOneTouchPointToArray(View view, MotionEvent event, int[] pointerIdBuffer, float[] pointerXBuffer, float[] pointerYBuffer) {
        ScaleCoefficient coefficient = scaleWithTouchView(view);
        int index = event.getActionIndex();
        pointerIdBuffer[0] = event.getPointerId(index);
        pointerXBuffer[0] = event.getX(index) * coefficient.scaleX;
        pointerYBuffer[0] = event.getY(index) * coefficient.scaleY;
    }

    /**
     * Copies pointers 0 to touchCount-1 by index. Ids come from getPointerId because pointer
     * indices shift as fingers lift, while ids stay stable.
     */
    private void convertAllTouchPointToArray(View view, MotionEvent event, int touchCount, int[] pointerIdBuffer, float[] pointerXBuffer, float[] pointerYBuffer) {
        ScaleCoefficient coefficient = scaleWithTouchView(view);
        for (int i = 0; i < touchCount; ++i) {
            pointerIdBuffer[i] = event.getPointerId(i);
            pointerXBuffer[i] = event.getX(i) * coefficient.scaleX;
            pointerYBuffer[i] = event.getY(i) * coefficient.scaleY;
        }
    }

    /**
     * Holds the x and y factors that map view coordinates to native window coordinates. As an
     * inner class, each instance keeps a reference to its XEWindow.
     */
    class ScaleCoefficient {
        private float scaleX;
        private float scaleY;

        public ScaleCoefficient(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }
    }

    /**
     * Divides the native window size by the view size on each axis. For example, a native
     * 1080x1920 window over a 540x960 view gives 2.0 and 2.0, so a touch at x=100 becomes 200.
     * Matching sizes skip the division and return 1.0. A zero view dimension paired with a nonzero
     * native one gives Infinity from float division. Both native sizes are fetched on every
     * conversion, on the caller's thread.
     */
    private ScaleCoefficient scaleWithTouchView(View view) {
        int nativeWidth = this.getWidth();
        int nativeHeight = this.getHeight();

        int viewHeight = view.getHeight();
        int viewWidth = view.getWidth();

        ScaleCoefficient coefficient = new ScaleCoefficient(1.0f, 1.0f);

        if (nativeHeight == viewHeight && nativeWidth == viewWidth) {
            return coefficient;
        }

        coefficient.scaleX = ((float) nativeWidth) / viewWidth;
        coefficient.scaleY = ((float) nativeHeight) / viewHeight;
        return coefficient;
    }


    /**
     * ##########  获取窗口信息 ##############################
     */

    public final int getWidth() {
        // Native width and height are the targets that scaleWithTouchView scales view coordinates
        // to.
        return nativeGetWidth();
    }

    public final int getHeight() {
        return nativeGetHeight();
    }

    public final boolean isFullScreen() {
        return nativeIsFullScreen();
    }

    public final int getMouseX() {
        return nativeGetMouseX();
    }

    public final int getMouseY() {
        return nativeGetMouseY();
    }

    public final float getScaleX() {
        return nativeGetScaleX();
    }

    public final float getScaleY() {
        return nativeGetScaleY();
    }

    /**
     * Passes the raw coordinates with no view scaling, unlike handleTouchEvent; the native
     * declaration describes them as phone window coordinates.
     */
    public final boolean handleTouchHitTest(final float x, final float y) {
        return nativeHandleToucheHitTest(x, y);
    }

    /**
     * 转发本地引擎方法
     */
    public final void handleTouchesBegin(int numProcessed, int[] pointerIdBuffer, float[] pointerXBuffer, float[] pointerYBuffer) {
        // Called directly, not queued, and not scaled. numProcessed is passed as the count and is
        // not checked against the array lengths.
        nativeHandleTouchesBegin(numProcessed, pointerIdBuffer, pointerXBuffer, pointerYBuffer);
    }

    /**
     * 转发本地引擎方法
     */
    public final void handleTouchesMove(int numProcessed, int[] pointerIdBuffer, float[] pointerXBuffer, float[] pointerYBuffer) {
        nativeHandleTouchesMove(numProcessed, pointerIdBuffer, pointerXBuffer, pointerYBuffer);
    }

    /**
     * 转发本地引擎方法
     */
    public final void handleTouchesEnd(int numProcessed, int[] pointerIdBuffer, float[] pointerXBuffer, float[] pointerYBuffer) {
        nativeHandleTouchesEnd(numProcessed, pointerIdBuffer, pointerXBuffer, pointerYBuffer);
    }

    /**
     * 转发本地引擎方法
     */
    public final void handleTouchesCancel(int numProcessed, int[] pointerIdBuffer, float[] pointerXBuffer, float[] pointerYBuffer) {
        nativeHandleTouchesCancel(numProcessed, pointerIdBuffer, pointerXBuffer, pointerYBuffer);
    }

    /**
     * #########################native interfaces##############################
     */

    private native int nativeGetWidth();

    private native int nativeGetHeight();

    private native boolean nativeIsFullScreen();

    private native int nativeGetMouseX();

    private native int nativeGetMouseY();

    private native float nativeGetScaleX();

    private native float nativeGetScaleY();

    /**
     * 触屏点命中测试
     *
     * @param winX 当前手机机子坐标系下的触屏点X
     * @param winY 当前手机机子坐标系下的触屏点Y
     */
    private native boolean nativeHandleToucheHitTest(float winX, float winY);

    /**
     * Each takes num entries in the parallel ids, xs and ys arrays, where index i describes one
     * pointer.
     */
    private native void nativeHandleTouchesBegin(int num, int[] ids, float[] xs, float[] ys);

    private native void nativeHandleTouchesMove(int num, int[] ids, float[] xs, float[] ys);

    private native void nativeHandleTouchesEnd(int num, int[] ids, float[] xs, float[] ys);

    private native void nativeHandleTouchesCancel(int num, int[] ids, float[] xs, float[] ys);

}
