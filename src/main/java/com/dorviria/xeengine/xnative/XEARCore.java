/*
 * Passes AR projection and camera view matrices and anchor lists to the native object at
 * getPointer(), dropping null or short arrays first. Hit tests go the other way: the first
 * listener in a static list maps screen ratios to id/pose pairs, setHitPose flattens them into 17
 * floats per pose plus a parallel id array, and the length and ids sit in static fields that the
 * two getters hand out once and then clear.
 */
package com.dorviria.xeengine.xnative;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XEARCore extends XEJNC {

    /**
     * Static, so listeners are shared by every XEARCore instance; addListener skips entries
     * already present by equals.
     */
    private static List<IARCoreListener> listeners = new ArrayList<IARCoreListener>();

    private IARCoreListener arCoreListener;

    public interface IARCoreListener {
        Map<Double, float[]> onHitPose(float x, float y);
    }

    public XEARCore(XEDirector xeDirector, long pointer) {
        super(xeDirector, pointer);
    }

    public final void setProjections(float[] matrix4x4) {
        // A 4x4 matrix needs 16 floats; longer arrays pass through unchanged.
        if (matrix4x4 == null || matrix4x4.length < 16) {
            return;
        }
        //映射
        nProjection(this.getPointer(), matrix4x4);
    }

    private native void nProjection(long pointer, float[] matrix4x4);

    public final void setCameraViewMatrix(float[] matrix4x4) {
        if (matrix4x4 == null || matrix4x4.length < 16) {
            return;
        }
        //AR镜头移动定点变换
        nCameraViewMatrix(this.getPointer(), matrix4x4);
    }

    private native void nCameraViewMatrix(long pointer, float[] matrix4x4);

    public final void updateAnchors(float[] anchors, double[] uuid) {
        // Only anchors is checked, needing at least 24 floats; uuid may be null or any length.
        if (anchors == null || anchors.length < 24) {
            return;
        }
        //更新Anchors列表
        nSetAnchorList(this.getPointer(), anchors, uuid);
    }

    private native void nSetAnchorList(long pointer, float[] anchors, double[] uuid);

    public final void addListener(IARCoreListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

    }
    public final void setARHitTestListener() {
       nSetListener(this.getPointer());
    }

    private native void nSetListener(long pointer);

    public final void removeListener(IARCoreListener listener) {
        listeners.remove(listener);
    }


    /**
     * Static, so each setHitPose call overwrites the result of the previous one, whatever instance
     * made it.
     */
    private static int hitTestLen = 0;
    private static double[] hitTestIds = null;

    /**
     * Asks the first registered listener for hit poses.
     * @return 17 floats per hit pose, or null if there is none
     */
    private float[] setHitPose(float xRatio, float yRatio) {
        if (listeners == null || listeners.isEmpty()) {
            return null;
        }
        Map<Double, float[]> map = listeners.get(0).onHitPose(xRatio, yRatio);
        if (map == null || map.isEmpty()) {
            return null;
        }
        // Two map entries give 34 floats and two ids; entry i fills arrays[i*17] to
        // arrays[i*17+16], and hitTestIds follows the same map iteration order.
        float[] arrays = new float[17 * map.size()];
        hitTestIds = new double[map.size()];
        int i = 0;
        for (Double key : map.keySet()) {
            // Each pose array needs at least 17 floats, or arraycopy throws; a null value throws
            // too.
            System.arraycopy(map.get(key), 0, arrays, i * 17, 17);
            hitTestIds[i] = key;
            i++;
        }
        hitTestLen = arrays.length;
        return arrays;
    }

    private int getHitTestLen() {
        // Reading resets the stored length to 0, so a second call without a new hit test returns
        // 0.
        int len = hitTestLen;
        hitTestLen = 0;
        return len;
    }
    private double[] getHitTestIds() {
        double [] ids = hitTestIds;
        hitTestIds = null;
        return ids;
    }
}
