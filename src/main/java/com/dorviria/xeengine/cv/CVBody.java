/*
 * Passes body records to native code. Each body's joints are split into parallel x, y and score
 * arrays and turned into a native handle by nativeSetBody on the calling thread. The resulting
 * handle array then goes to nativeSetBodys through the engine's event queue. Calls made while the
 * engine is not running do nothing.
 */
package com.dorviria.xeengine.cv;

import com.dorviria.xeengine.XE3DEngine;
import com.dorviria.xeengine.bean.CVBodyInfo;

import java.util.List;

public class CVBody {


    public static void setBodys(List<CVBodyInfo> bodys) {
        if (!XE3DEngine.getInstance().isRunning()) {
            return;
        }

        long[] bodyPtrs = null;
        if (null != bodys && !bodys.isEmpty()) {
            int count = bodys.size();
            bodyPtrs = new long[count];
            for (int i = 0; i < count; ++i) {
                CVBodyInfo bodyInfo = bodys.get(i);
                // A null body, or one with no joints, leaves its slot at 0, so the handle array
                // keeps one entry per list index.
                if (null == bodyInfo || bodyInfo.joints.isEmpty()) {
                    continue;
                }
                int pointCount = bodyInfo.joints.size();
                float[] x = new float[pointCount];
                float[] y = new float[pointCount];
                float[] score = new float[pointCount];
                for (int j = 0; j < pointCount; ++j) {
                    CVBodyInfo.Joint point = bodyInfo.joints.get(j);
                    // A null joint leaves zeros at index j, so the three arrays stay aligned by
                    // joint index.
                    if (null == point) {
                        continue;
                    }
                    x[j] = point.x;
                    y[j] = point.y;
                    score[j] = point.score;
                }
                bodyPtrs[i] = nativeSetBody(x, y, score);
            }
        }

        // This is a final copy so the runnable can capture it; for a null or empty list the null
        // array is still queued.
        final long[] userBodysRef = bodyPtrs;
        XE3DEngine.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeSetBodys(userBodysRef);
            }
        });
    }


    private static native long nativeSetBody(float[] x, float[] y, float[] score);

    private static native void nativeSetBodys(long[] bodyPtrs);
}
