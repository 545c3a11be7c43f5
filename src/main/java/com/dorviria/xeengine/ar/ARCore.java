/*
 * Bridges Java-side AR data and a native AR module. The setters push projection, view and anchor
 * arrays into native code, but only while the engine runs and the arrays are long enough. Hit
 * tests flow the other way: setHitPose asks the first registered listener for poses keyed by track
 * id and flattens them into one float array. It stores the length and the ids in static fields,
 * which getHitTestLen and getHitTestIds each hand out once and then clear.
 */
package com.dorviria.xeengine.ar;

import com.dorviria.xeengine.XE3DEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** ARCORE功能接口*/

public class ARCore {

    /**注册 Hitpose监听器*/
    private static List<IARCoreListener> listeners = new ArrayList<>();
    private IARCoreListener arCoreListener;
    public interface IARCoreListener {
        Map<Double,float[]> onHitPose(float x, float y);
    }

    /**设置AR投射矩阵*/
    public static void setProjections(float[] projection) {
        if (!XE3DEngine.getInstance().isRunning()) {
            return;
        }
        // A null array, or one shorter than 16 floats (the size of a 4x4 matrix), is ignored
        // silently.
        if (projection != null && projection.length >= 16) {
            nProjection(projection);
        }
    }

    /**设置AR相机矩阵*/
    public static void setCameraViewMatrix(float[] viewMatrix) {
        if (!XE3DEngine.getInstance().isRunning()) {
            return;
        }
        if (viewMatrix != null && viewMatrix.length >= 16) {
            nCameraViewMatrix(viewMatrix);
        }
    }

    /**设置点击测试监听*/
    private static native void nSetListener();
    /**设置相机矩阵*/
    private static native void nCameraViewMatrix(float[] viewMatrix);
    /**传入投射矩阵*/
    private static native void nProjection(float[] projection);
    /**输入锚点矩阵*/
    private static native void nSetAnchorList(float[] anchors, double[] ids);
    private static native long nGetInstance();

    /**跟新锚点信息*/
    public static void updateAnchors(float[] anchors, double[] ids) {
        if (!XE3DEngine.getInstance().isRunning()) {
            return;
        }
        if (anchors != null && anchors.length >= 24) {
            nSetAnchorList(anchors, ids);
        }
    }

    public static void addListener(IARCoreListener listener) {
        // A listener already present, by equals, is not added again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void setARHitTestListener() {
        nSetListener();
    }

    public static void removeListener(IARCoreListener listener) {
        listeners.remove(listener);
    }

    /**点击HitPose*/
    private static float[] setHitPose(float x, float y) {
        if (listeners != null && !listeners.isEmpty()) {
            // Only the first listener in registration order is consulted.
            Map<Double,float[]> poses = listeners.get(0).onHitPose(x, y);
            if (poses != null && !poses.isEmpty()) {
                // Each pose contributes 17 floats. With two track ids, result holds 34 floats,
                // hitTestIds holds 2 ids and hitTestLen becomes 34. A pose array shorter than 17
                // makes arraycopy throw.
                float[] result = new float[poses.size() * 17];
                hitTestIds = new double[poses.size()];
                int index = 0;
                for (double trackId : poses.keySet()) {
                    System.arraycopy(poses.get(trackId), 0, result, index * 17, 17);
                    hitTestIds[index] = trackId;
                    index++;
                }
                hitTestLen = result.length;
                return result;
            }
            return null;
        }else {
            return null;
        }
    }

    private static int hitTestLen = 0;
    private static int getHitTestLen() {
        // Read-and-clear: a second call with no new hit test in between returns 0.
        int tmp = hitTestLen;
        hitTestLen = 0;
        return tmp;
    }

    private static double[] hitTestIds;
    private static double[] getHitTestIds() {
        double[] tmp = hitTestIds;
        hitTestIds = null;
        return tmp;
    }

    /**获取native实例*/
    public static long getInstance() {
        return nGetInstance();
    }
}
