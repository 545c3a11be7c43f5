package com.core.glcore.util;

import app.model.FaceParams2;
import app.model.FrameHolder;

/**
 * Stand-in for the GL camera core SDK (not served by a registry): whether face rigging is used, and
 * a plain stand-in for its native face rig, which finds no face in a frame.
 */
public class FacerigHelper {
    private static boolean useFacerig;
    private static boolean useAnimojiFaceRig;

    public static boolean isUseFacerig() {
        return useFacerig;
    }

    public static boolean getUseAnimojiFaceRig() {
        return useAnimojiFaceRig;
    }

    public static void setUseAnimojiFaceRig(boolean use) {
        useAnimojiFaceRig = use;
    }

    /** The rig of the faces in the frame; null, as no rig engine runs here. */
    public static FaceParams2 process(FrameHolder frame, Object params) {
        return null;
    }
}
