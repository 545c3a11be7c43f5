/*
 * Turns each expression record's five integers (left eye, right eye, head, neck, mouth) into a
 * native handle on the caller's thread. It then queues one nativeSetExpressions call with the
 * handle array on the engine's event queue. Calls made while the engine is not running are
 * dropped.
 */
package com.dorviria.xeengine.cv;

import com.dorviria.xeengine.XE3DEngine;
import com.dorviria.xeengine.bean.CVExpressInfo;

import java.util.List;

public class CVExpression {

    public static void setExpressionInfos(List<CVExpressInfo> exprInfos) {
        if (!XE3DEngine.getInstance().isRunning()) {
            return;
        }
        long[] exprPtrs = null;
        if (null != exprInfos && !exprInfos.isEmpty()) {
            int userCount = exprInfos.size();
            exprPtrs = new long[userCount];
            for (int i = 0; i < userCount; ++i) {
                CVExpressInfo expr = exprInfos.get(i);
                // A null entry leaves a 0 handle at its index, so positions still match the input
                // list.
                if (null != expr) {
                    exprPtrs[i] = nativeSetExpression(expr.getLeftEye(), expr.getRightEye(), expr.getHead(), expr.getNeck(), expr.getMouth());
                }
            }
        }

        // This is a final copy for the runnable; it stays null when the list was null or empty,
        // and the call is still queued.
        final long[] userExpressionsRef = exprPtrs;
        XE3DEngine.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeSetExpressions(userExpressionsRef);
            }
        });
    }

    private static native long nativeSetExpression(int leftEye, int rightEye, int head, int neck, int mouth);

    private static native void nativeSetExpressions(long[] expressPtrs);
}
