/*
 * Forwards hand tracking results to native code through the engine's event queue while the engine
 * runs.
 */
package com.dorviria.xeengine.xnative;

import com.dorviria.xeengine.XE3DEngine;
import com.dorviria.xeengine.bean.XEHandInfo;

import java.util.ArrayList;

public final class XEHand {
    private native static void nativeSetHands(ArrayList<XEHandInfo> hands);

    static boolean handSetNullInfo = false;

    public static void setHandInfos(final ArrayList<XEHandInfo> hands) {
        if (!XE3DEngine.getInstance().isRunning()) {
            return;
        }
        // A non-empty list is sent as is, and null always sends null. An empty list sends null
        // while handSetNullInfo is false; once the flag is true, the empty list itself is sent and
        // the flag is reset.
        if (hands != null && (!hands.isEmpty() || handSetNullInfo)) {
            XE3DEngine.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    handSetNullInfo = false;
                    nativeSetHands(hands);
                }
            });
        } else {
            XE3DEngine.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    nativeSetHands(null);
                    handSetNullInfo = true;
                }
            });
        }
    }
}
