/*
 * Builds one native handle per object record from its type, bounds and score on the calling
 * thread. It then queues a single nativeSetObjects call with all the handles on the engine's event
 * queue. Nothing is done while the engine is not running.
 */
package com.dorviria.xeengine.cv;

import com.dorviria.xeengine.XE3DEngine;
import com.dorviria.xeengine.bean.CVObjectInfo;

import java.util.List;

public class CVObject {


    public static void setObjectInfos(List<CVObjectInfo> objectInfos) {
        if (!XE3DEngine.getInstance().isRunning()) {
            return;
        }

        long[] objectPtrs = null;
        if (null != objectInfos && !objectInfos.isEmpty()) {
            int count = objectInfos.size();
            objectPtrs = new long[count];
            for (int i = 0; i < count; ++i) {
                CVObjectInfo info = objectInfos.get(i);
                // A null entry keeps a 0 handle, so indexes still match the input list.
                if (null != info) {
                    objectPtrs[i] = nativeSetObject(info.getType(), info.getBounds(), info.getScore());
                }
            }

        }

        // This stays null for a null or empty list, and in that case null is still queued and
        // passed on.
        final long[] objectsRef = objectPtrs;
        XE3DEngine.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeSetObjects(objectsRef);
            }
        });
    }

    private static native long nativeSetObject(String type, float[] bounds, float score);

    private static native void nativeSetObjects(long[] infoPtrs);
}
